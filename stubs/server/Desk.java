package server;

/**
 * One area of the shop server (one file beside ShopServer each): answers the calls whose method
 * and path it knows, from its part of the data. ShopData holds one instance of each desk per seed.
 */
interface Desk {

    /** The answer to the call, or null when the call is not this desk's. */
    Answer answer(Call call);
}
