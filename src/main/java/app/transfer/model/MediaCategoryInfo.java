/*
 * Holds one media category's status, entry list, ClientMetrics details and title. The constructor
 * stores each argument as given in a final field, with no null checks or copying.
 */
package app.transfer.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaCategoryInfo {
    public static final int defaultValue = 0;
    public final List entries;
    public final ClientMetrics details;
    public final String title;
    public final MediaStatus status;

    static {
        List createListBuilder = new ArrayList();
        Collections.unmodifiableList(createListBuilder);
    }

    public MediaCategoryInfo(MediaStatus status, List entries, ClientMetrics details, String title) {
        this.status = status;
        this.entries = entries;
        this.details = details;
        this.title = title;
    }
}
