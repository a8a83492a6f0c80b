// Stand-in backend (see Backend): wallet and funds.
package standin;

final class FundPaths {

    private FundPaths() {
    }

    static void register(Backend b) {
    }
}
