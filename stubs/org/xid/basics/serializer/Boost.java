/*
 * Stand-in for the serializer: writes shorts, ints, booleans and BoostObjects into bytes, or reads
 * them back in the same order from bytes. An object is written as its class's name and its fields,
 * and read back through that class's constructor taking a Boost.
 */
package org.xid.basics.serializer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class Boost {
    private final ByteArrayOutputStream output;
    private final ByteBuffer input;

    /** A Boost to write into. */
    public Boost() {
        this.output = new ByteArrayOutputStream();
        this.input = null;
    }

    /** A Boost that reads the bytes. */
    public Boost(byte[] bytes) {
        this.output = null;
        this.input = ByteBuffer.wrap(bytes);
    }

    public byte[] toByteArray() {
        return output.toByteArray();
    }

    public void writeShort(short value) {
        output.write(value >> 8);
        output.write(value);
    }

    public short readShort() {
        return input.getShort();
    }

    public void writeInt(int value) {
        writeShort((short) (value >> 16));
        writeShort((short) value);
    }

    public int readInt() {
        return input.getInt();
    }

    public void writeBoolean(boolean value) {
        output.write(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return input.get() != 0;
    }

    public void writeObject(BoostObject object) {
        writeBoolean(object != null);
        if (object == null)
            return;
        byte[] className = object.getClass().getName().getBytes(StandardCharsets.UTF_8);
        writeShort((short) className.length);
        output.write(className, 0, className.length);
        object.writeToBoost(this);
    }

    public <T> T readObject(Class<T> type) {
        if (!readBoolean())
            return null;
        byte[] className = new byte[readShort()];
        input.get(className);
        try {
            Class<?> objectClass = Class.forName(new String(className, StandardCharsets.UTF_8), true, type.getClassLoader());
            return type.cast(objectClass.getConstructor(Boost.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            throw new IllegalStateException("Can't read an object of " + type.getName() + ".", cause);
        }
    }

    /**
     * Called by an object's Boost constructor before it reads its fields. Objects are written
     * whole, never as references to one written before, so there is nothing to record.
     */
    public void register(BoostObject object) {
    }
}
