// Stand-in for an outside SDK's text of byte-sized values; only the members this project calls.
package core;

public final class ByteText {

    private final CharSequence text;

    public ByteText(CharSequence text) {
        this.text = text;
    }

    public int length() {
        return text.length();
    }

    public int valueAt(int i) {
        return text.charAt(i);
    }
}
