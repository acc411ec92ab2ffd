// Stand-in for an outside SDK's factory of objects read from JSON; only the members this project calls.
package core;

import org.json.JSONObject;

public interface JsonFactory {

    Object create(JSONObject object);
}
