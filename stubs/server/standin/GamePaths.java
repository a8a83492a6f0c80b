// Stand-in backend (see Backend): main markets, Starline and Jackpot: markets, rates and bids.
package standin;

final class GamePaths {

    private GamePaths() {
    }

    static void register(Backend b) {
    }
}
