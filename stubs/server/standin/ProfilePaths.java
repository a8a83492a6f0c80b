// Stand-in backend (see Backend): bid history, MPIN, profile, settings and ideas.
package standin;

final class ProfilePaths {

    private ProfilePaths() {
    }

    static void register(Backend b) {
    }
}
