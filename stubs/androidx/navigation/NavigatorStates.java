/** Reads a Navigator's protected state, as the navigators' own merged lambdas did (same package, so allowed). */
package androidx.navigation;

public final class NavigatorStates {
    private NavigatorStates() {
    }

    public static NavigatorState stateOf(Navigator<?> navigator) {
        return navigator.getState();
    }
}
