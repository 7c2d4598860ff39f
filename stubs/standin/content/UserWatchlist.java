// Stand-in for the user's watchlist as the service keeps it: the one list that the content feed server lists and adds to, and that the sign-in service's watchlist calls check and change.
package standin.content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The mgids on the user's watchlist, oldest first. A content server starting resets it to its
 * catalogue's list, so each run starts from the catalogue.
 */
public final class UserWatchlist {

    private static final Set<String> MGIDS = new LinkedHashSet<>();

    private UserWatchlist() {
    }

    static synchronized void reset(Collection<String> mgids) {
        MGIDS.clear();
        MGIDS.addAll(mgids);
    }

    public static synchronized void add(String mgid) {
        MGIDS.add(mgid);
    }

    public static synchronized boolean contains(String mgid) {
        return MGIDS.contains(mgid);
    }

    public static synchronized void removeAll(Collection<String> mgids) {
        MGIDS.removeAll(mgids);
    }

    public static synchronized List<String> mgids() {
        return new ArrayList<>(MGIDS);
    }
}
