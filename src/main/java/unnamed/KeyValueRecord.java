/*
 * Holds five fields decoded from a string by RecordBase.parseMap, where integer keys 0 to 4 map to
 * fields, and toMap writes them back under the same keys. Absent values fall back to "E" for
 * strings and -1 for the timestamp.
 */
package unnamed;

import java.util.HashMap;

public final class KeyValueRecord extends RecordBase 
{
    public String id;
    public long timestamp;
    public String primaryValue;
    public String secondaryValue;
    public String extraValue;

    public KeyValueRecord(String str) 
    {
        id = "E";
        timestamp = -1;
        primaryValue = "E";
        secondaryValue = "E";
        extraValue = "E";
        // When parseMap returns null, every field keeps the default it was just given.
        HashMap<Integer, Object> map = RecordBase.parseMap(str);
        if (map != null) 
        {
            id = map.get(0) == null ? "E" : (String) map.get(0);
            // Key 1 must hold a Long; any other non-null type throws ClassCastException.
            timestamp = map.get(1) == null ? -1 : ((Long) map.get(1)).longValue();
            primaryValue = map.get(2) == null ? "E" : (String) map.get(2);
            secondaryValue = map.get(3) == null ? "E" : (String) map.get(3);
            extraValue = map.get(4) == null ? "E" : (String) map.get(4);
        }
    }

    @Override
    public final HashMap toMap() 
    {
        // Defaults are written back unchanged, so "E" and -1 survive a round trip.
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, id);
        map.put(1, timestamp);
        map.put(2, primaryValue);
        map.put(3, secondaryValue);
        map.put(4, extraValue);
        return map;
    }
}
