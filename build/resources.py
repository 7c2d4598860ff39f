#!/usr/bin/env python3
"""Links the app's resources with the Android libraries' ones, as the Android build would.

Reads the libraries that libs/pom.xml unpacked (libs/target/aars/*), fixes the ids that the committed
R.java files give through a public.xml, runs Debian's aapt, and writes:
  target/resources.ap_                      the linked resources, manifest and assets;
  target/generated-sources/r                the R classes of the library packages (the committed ones stay);
  target/robolectric/com/android/tools/test_config.properties   where Robolectric finds them.
"""
import os, re, shutil, subprocess, sys
from xml.etree import ElementTree

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(ROOT, 'libs', 'target', 'aars')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'

# Attributes that Debian's aapt (API 29) does not know, per library: each styleable entry is dropped,
# and its index constant in the library's R is pointed at the library's own attribute of the same name.
NEWER_ATTRS = {'core': {'android:lStar': 'lStar'}}

# Packages of the app whose R class the first commit lacks: aapt writes them with the app's ids.
APP_R_PACKAGES = ['com.ralleria.android.neutron.strings', 'com.quadafen.android.player.captions',
                  'com.ralleria.android.neutron.settings.grownups', 'com.ralleria.android.neutron.settings.premium', 'com.ralleria.android.neutron.downloadmanager',
                  'com.quadafen.android.player.controls', 'com.ralleria.android.neutron.account', 'com.quadafen.android.tracks',
                  'com.sybenia.android.neutron.enhanced.browse.ui']


def run(cmd):
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.exit('aapt failed:\n' + done.stdout + done.stderr)


def merged_manifest():
    """The manifest with its placeholders filled, as the Android build's manifest placeholders are: the links'
    scheme is the flavour's AppLocalConfig.deepLinkBrandScheme (NeutronLocalConfig)."""
    config = open(os.path.join(SRC, 'com', 'ralleria', 'android', 'neutron', 'grownups', 'config', 'NeutronLocalConfig.kt'),
                  encoding='utf-8').read()
    scheme = re.search(r'deepLinkBrandScheme: String = "([^"]+)"', config).group(1)
    merged = os.path.join(TARGET, 'AndroidManifest.xml')
    os.makedirs(TARGET, exist_ok=True)
    with open(merged, 'w', encoding='utf-8') as f:
        f.write(open(MANIFEST, encoding='utf-8').read().replace('${deepLinkBrandScheme}', scheme))
    return merged


def package_of(manifest):
    return ElementTree.parse(manifest).getroot().get('package')


def libraries():
    """(name, package, res dir or None, assets dir or None) of each unpacked AAR."""
    for name in sorted(os.listdir(AARS)):
        d = os.path.join(AARS, name)
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.isfile(manifest):
            continue
        res = os.path.join(d, 'res')
        assets = os.path.join(d, 'assets')
        yield (name, package_of(manifest), res if os.path.isdir(res) and os.listdir(res) else None,
               assets if os.path.isdir(assets) else None)


def filtered_res(name, res):
    """A copy of a library's res in the form that aapt reads: <id> tags as items, no attribute twice in
    one styleable, and none that aapt cannot link (NEWER_ATTRS)."""
    out = os.path.join(TARGET, 'aar-res', name)
    if os.path.isdir(out):
        shutil.rmtree(out)
    shutil.copytree(res, out)
    ids = set()
    for folder, _, files in os.walk(out):
        for f in files:
            path = os.path.join(folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            # aapt links an @id that a later file declares only if the id is an item of its own
            ids.update(re.findall(r'@\+?id/([\w.]+)', text))
            if not os.path.basename(folder).startswith('values'):
                continue
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            # a dimension without a unit is a float to aapt
            fixed = re.sub(r'<dimen name="([^"]+)">([\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', fixed)
            for attr in NEWER_ATTRS.get(name, {}):
                fixed = re.sub(r'\s*<attr name="%s"\s*/>' % re.escape(attr), '', fixed)
            fixed = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', once_each, fixed, flags=re.S)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'aapt_ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    return out


def once_each(styleable):
    seen = set()
    # aapt cannot give a framework attribute a format of its own
    styleable = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', styleable.group(0))

    def keep(attr):
        name = attr.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)
    return re.sub(r'\s*<attr (?:format="[^"]*" )?name="([^"]+)"\s*/>', keep, styleable)


def defined_resources(res_dirs):
    """{(type, field name): resource name} of the resources that the res folders define."""
    found = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            path = os.path.join(res, folder)
            for f in os.listdir(path):
                full = os.path.join(path, f)
                if kind != 'values':
                    name = f.split('.')[0]
                    found[(kind, name)] = name
                if f.endswith('.xml'):
                    text = open(full, encoding='utf-8', errors='replace').read()
                    for rid in re.findall(r'@\+id/([\w.]+)', text):
                        found[('id', rid.replace('.', '_'))] = rid
                    if kind == 'values':
                        collect_values(full, found)
    return found


VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'declare-styleable': None,
               'eat-comment': None, 'skip': None, 'public': None, 'java-symbol': None}


def collect_values(path, found):
    try:
        root = ElementTree.parse(path).getroot()
    except ElementTree.ParseError:
        return
    for el in root:
        if not isinstance(el.tag, str):
            continue
        name = el.get('name')
        if not name:
            continue
        if el.tag == 'declare-styleable':
            for attr in el.findall('attr'):
                n = attr.get('name')
                if n and not n.startswith('android:'):
                    found[('attr', n.replace('.', '_'))] = n
            continue
        kind = el.get('type') if el.tag == 'item' else VALUE_TYPES.get(el.tag, el.tag)
        if kind:
            found[(kind, name.replace('.', '_'))] = name


def committed_ids():
    """{(type, field name): id} from the committed R.java files."""
    ids = {}
    for folder, _, files in os.walk(SRC):
        if 'R.java' not in files:
            continue
        kind = None
        for line in open(os.path.join(folder, 'R.java'), encoding='utf-8'):
            m = re.match(r'\s*public (?:final )?static (?:final )?class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            # Also the fields that a static block assigns (`x = 2131361902;`).
            m = re.match(r'\s*(?:public (?:final )?static (?:final )?int )?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def committed_packages():
    packages = set()
    for folder, _, files in os.walk(SRC):
        if 'R.java' in files:
            packages.add(os.path.relpath(folder, SRC).replace(os.sep, '.'))
    return packages


# aapt (API 29) wants attr as the first type (0x01); the committed R classes have it at 0x04 and anim at 0x01.
# Attributes keep their entry numbers under type 0x01, anim takes what aapt gives it, and the build's copies
# of the committed R classes (target/sources) are moved to match (move_committed_ids).
ATTR_COMMITTED, ATTR_LINKED = 0x7f04, 0x7f01


def linked_id(kind, rid):
    return (ATTR_LINKED << 16) | (rid & 0xffff) if kind == 'attr' else rid


def app_res():
    """src/main/res, or a copy with its navigation graphs as xml resources (and named so): this aapt knows no navigation
    type. The graphs keep the ids of the committed R.navigation fields, and NavInflater reads any xml."""
    nav = os.path.join(RES, 'navigation')
    if not os.path.isdir(nav):
        return RES
    out = os.path.join(TARGET, 'app-res')
    if os.path.isdir(out):
        shutil.rmtree(out)
    shutil.copytree(RES, out, ignore=lambda d, names: ['navigation'] if d == RES else [])
    shutil.copytree(nav, os.path.join(out, 'xml'), dirs_exist_ok=True)
    # A graph that includes another names it @navigation/...: in the copy it is an xml resource.
    for root, _, names in os.walk(out):
        for name in names:
            path = os.path.join(root, name)
            text = open(path, encoding='utf-8').read() if name.endswith('.xml') else ''
            if '@navigation/' in text:
                open(path, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return out


def write_public(res_dirs):
    found = defined_resources(res_dirs)
    out = os.path.join(TARGET, 'public-res', 'values')
    os.makedirs(out, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, field), rid in sorted(committed_ids().items(), key=lambda e: e[1]):
        if kind == 'navigation':
            kind = 'xml'
        name = found.get((kind, field))
        if name and kind != 'anim':
            if kind == 'id':
                lines.append('  <item type="id" name="%s"/>' % name)
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, linked_id(kind, rid)))
    lines.append('</resources>')
    open(os.path.join(out, 'public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    return os.path.dirname(out)


def patch_library_r(gen, package, name):
    """Points the styleable index constants of dropped attributes at the library's own attribute."""
    path = os.path.join(gen, package.replace('.', os.sep), 'R.java')
    text = open(path, encoding='utf-8').read()
    for attr, own in NEWER_ATTRS.get(name, {}).items():
        field = attr.replace(':', '_')
        for styleable, index in re.findall(r'public static final int (\w+)_%s = (\d+);' % own, text):
            line = 'public static final int %s_%s = %s;' % (styleable, field, index)
            if line not in text:
                text = text.replace('public static final int %s_%s = %s;' % (styleable, own, index),
                                    'public static final int %s_%s = %s; %s' % (styleable, own, index, line))
    open(path, 'w', encoding='utf-8').write(text)


def move_committed_ids(sources, gen, app_package):
    """Rewrites the attr and anim ids in the build's copies of the committed R classes to the linked ones."""
    linked = {}
    kind = None
    for line in open(os.path.join(gen, app_package.replace('.', os.sep), 'R.java'), encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+)=(0x[0-9a-f]+);', line)
        if m and kind == 'anim':
            linked[m.group(1)] = int(m.group(2), 16)

    def attr(m):
        value = int(m.group(0), 0)
        return str(linked_id('attr', value)) if value >> 16 == ATTR_COMMITTED else m.group(0)

    for folder, _, files in os.walk(sources):
        if 'R.java' not in files:
            continue
        path = os.path.join(folder, 'R.java')
        out, kind = [], None
        for line in open(path, encoding='utf-8'):
            m = re.match(r'\s*public static (?:final )?class (\w+)', line)
            if m:
                kind = m.group(1)
            elif kind in ('attr', 'styleable'):
                line = re.sub(r'\b(0x7f04[0-9a-fA-F]{4}|21309\d{5})\b', attr, line)
            elif kind == 'anim':
                line = re.sub(r'(int (\w+) = )(\d+|0x[0-9a-fA-F]+);',
                              lambda m: m.group(1) + str(linked.get(m.group(2), int(m.group(3), 0))) + ';', line)
            out.append(line)
        open(path, 'w', encoding='utf-8').write(''.join(out))


def main():
    libs = list(libraries())
    manifest = merged_manifest()
    app_package = package_of(MANIFEST)
    lib_res = [(name, filtered_res(name, res)) for name, _, res, _ in libs if res]
    res_dirs = ([app_res()] if os.path.isdir(RES) else []) + [r for _, r in lib_res]
    public = write_public(res_dirs)

    assets = os.path.join(TARGET, 'assets')
    if os.path.isdir(assets):
        shutil.rmtree(assets)
    os.makedirs(assets)
    for _, _, _, a in libs:
        if a:
            shutil.copytree(a, assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        shutil.copytree(os.path.join(ROOT, 'src', 'main', 'assets'), assets, dirs_exist_ok=True)

    gen = os.path.join(TARGET, 'r-gen')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    packages = sorted(({p for _, p, res, _ in libs if res} | set(APP_R_PACKAGES)) - {app_package})
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-m', '-M', manifest,
           '-I', FRAMEWORK, '-A', assets, '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'),
           '--extra-packages', ':'.join(packages), '-S', public]
    for d in res_dirs:
        cmd += ['-S', d]
    run(cmd)

    out = os.path.join(TARGET, 'generated-sources', 'r')
    if os.path.isdir(out):
        shutil.rmtree(out)
    own = committed_packages()
    for name, package, res, _ in libs:
        if res and package not in own and package != app_package:
            patch_library_r(gen, package, name)
            dest = os.path.join(out, package.replace('.', os.sep))
            os.makedirs(dest, exist_ok=True)
            shutil.copy(os.path.join(gen, package.replace('.', os.sep), 'R.java'), dest)

    for package in APP_R_PACKAGES:
        dest = os.path.join(out, package.replace('.', os.sep))
        os.makedirs(dest, exist_ok=True)
        shutil.copy(os.path.join(gen, package.replace('.', os.sep), 'R.java'), dest)

    move_committed_ids(os.path.join(TARGET, 'sources'), gen, app_package)

    config = os.path.join(TARGET, 'robolectric', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % app_package)


if __name__ == '__main__':
    main()
