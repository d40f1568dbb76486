/** Stand-in for the history lists of the other app version (its source is not in the project): sent and received files per layout. */
package transfer;

import java.util.ArrayList;
import java.util.List;

public final class TransferLists {
    public static List<Object> sentLinear = new ArrayList<>();
    public static List<Object> sentGrid = new ArrayList<>();
    public static List<Object> receivedLinear = new ArrayList<>();
    public static List<Object> receivedGrid = new ArrayList<>();

    private TransferLists() {
    }
}
