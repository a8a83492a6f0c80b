// Stand-in backend (see Backend): rates, notices, results, charts and histories.
package standin;

final class InfoPaths {

    private InfoPaths() {
    }

    static void register(Backend b) {
    }
}
