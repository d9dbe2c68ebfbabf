package server;

/**
 * One answer of the shop server: the envelope fields code, message and data, or, for a file or a
 * third party's protocol, a body of its own (bytes with their content type).
 */
final class Answer {
    final int code;
    final String msg;
    final Object data;
    byte[] bytes;
    String type;

    Answer(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /** A successful answer carrying the payload (null for none). */
    static Answer ok(Object data) {
        return new Answer(ShopServer.CODE_OK, "ok", data);
    }

    /** A body of its own, sent as it is with its content type and HTTP status 200. */
    static Answer raw(String type, byte[] bytes) {
        Answer a = new Answer(ShopServer.CODE_OK, null, null);
        a.type = type;
        a.bytes = bytes;
        return a;
    }

    /** A refusal with the envelope code and the message the app shows. */
    static Answer fail(int code, String msg) {
        return new Answer(code, msg, null);
    }
}
