/*
 * Stand-in for the model checker's runtime: hands out each process's configuration slot, each
 * channel's id and each clock's index in the dbm, and keeps the informal labels.
 */
package obp.explorer.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SymbolsTable {
    private short behaviorCount, channelCount, clockCount;
    private final Map<Short, Short> firstClocks = new HashMap<>();
    private final List<String> informalLabels = new ArrayList<>();

    public String newComponentName(String name, short instanceIndex) {
        return name + "_" + instanceIndex;
    }

    public short newBehaviorId() {
        return behaviorCount++;
    }

    public short newChannelId() {
        return channelCount++;
    }

    public short newClockId() {
        return clockCount++;
    }

    /** Reserves count clocks for the process ownerId, its local clock indexes 0 to count-1. */
    public void registerClockIndexes(short ownerId, short count) {
        firstClocks.put(ownerId, clockCount);
        clockCount += count;
    }

    /** The dbm index of the process's local clock. */
    public short getClockId(short ownerId, short localClockIndex) {
        Short first = firstClocks.get(ownerId);
        if (first == null)
            throw new IllegalStateException("No clock registered for process " + ownerId + ".");
        return (short) (first + localClockIndex);
    }

    public int getBehaviorCount() {
        return behaviorCount;
    }

    public int getClockCount() {
        return clockCount;
    }

    public short newInformalId(String label) {
        if (!informalLabels.contains(label))
            informalLabels.add(label);
        return getInformalId(label);
    }

    public short getInformalId(String label) {
        int informalId = informalLabels.indexOf(label);
        if (informalId < 0)
            throw new IllegalArgumentException("Informal label '" + label + "' isn't registered.");
        return (short) informalId;
    }

    public String getInformalLabel(short informalId) {
        return informalLabels.get(informalId);
    }
}
