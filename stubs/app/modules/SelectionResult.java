/** Stand-in for Play services' dynamite module selection result (renamed; not served here). */
package app.modules;

public class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    /** -1 local, 1 remote, 0 none. */
    public int selection;
}
