// Stand-in for an outside SDK's settings read from JSON; only the members this project calls.
package core;

import org.json.JSONObject;

public final class JsonSettings {

    public final JSONObject json;

    public JsonSettings(JSONObject json) {
        this.json = json;
    }
}
