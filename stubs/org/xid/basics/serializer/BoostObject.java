/*
 * Stand-in for the serializer: an object written with Boost.writeObject. It writes its fields with
 * writeToBoost and is rebuilt by its constructor taking a Boost, which reads them back.
 */
package org.xid.basics.serializer;

public interface BoostObject {
    void writeToBoost(Boost boost);
}
