// Stand-in for an outside SDK's JSON encoding exception; only the members this project calls.
package q6;

public class b_2 extends RuntimeException {

    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
