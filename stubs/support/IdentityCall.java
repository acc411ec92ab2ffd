// Stand-in for an outside SDK's call made under the caller's binder identity; only the members this project calls.
package support;

public interface IdentityCall {

    Object call();
}
