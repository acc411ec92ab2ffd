// Stand-in for an outside SDK's flag store; only the members this project calls.
package support;

public final class FlagStore {

    public static final FlagStore INSTANCE = new FlagStore();

    private final Flags flags = new Flags();

    /** The flags in force now. */
    public Flags current() {
        return flags;
    }

    public static final class Flags {

        public volatile Object flag;
        public volatile Object setting;

        public Object readFlag() {
            return flag;
        }

        public Object readSetting() {
            return setting;
        }
    }
}
