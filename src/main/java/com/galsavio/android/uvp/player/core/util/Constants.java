package com.galsavio.android.uvp.player.core.util;

/**
 * Placeholder tags that ad URL substitution replaces (regular expressions, as UrlSubstition applies them).
 */
final class Constants {

	static final String[] PARTNER_TAGS = {"\\[partner_id\\]", "%%PARTNER_ID%%"};
	static final String[] MPX_REF_ID_TAGS = {"\\[mpx_ref_id\\]", "%%MPX_REF_ID%%"};
	static final String[] NULLIFY_ID_TAGS = {"\\[nullify\\]", "%%NULLIFY%%"};
	static final String[] TIMESTAMP_TAGS = {"\\[timestamp\\]", "%%TIMESTAMP%%", "\\[correlator\\]"};

	private Constants() {
	}
}
