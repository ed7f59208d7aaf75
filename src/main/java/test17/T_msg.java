/*
 * Message type with two variants, M1 and M2, that carry no data. Each variant is equal to any
 * object of exactly its own class, has a fixed hash and writes nothing to Boost. copy picks the
 * variant by exact runtime class.
 */
package test17;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * T_msg
 */
public abstract class T_msg implements BoostObject {

	/**
	 * M1
	 */
	public static class M1 extends T_msg {

		public M1() {
		}

		public M1(M1 source) {
		}

		public M1(Boost boost) {
			// The instance is registered with the reader and no fields are read, matching
			// writeToBoost, which writes none.
			boost.register(this);
		}

		@Override
		public void writeToBoost(Boost boost) {
		}

		@Override
		public boolean equals(Object object) {

			// Exact class comparison, so an instance of a subclass of M1 is never equal to an M1.
			if (object != null && object.getClass() == M1.class) {
				return true;
			}
			return false;
		}

		@Override
		public int hashCode() {

			int hashCode = 482667;

			return hashCode;
		}

		@Override
		public String toString() {

			StringBuilder builder = new StringBuilder();

			// M1
			builder.append("{");
			builder.append("m1");
			builder.append("}");

			return builder.toString();
		}
	}

	/**
	 * M2
	 */
	public static class M2 extends T_msg {

		public M2() {
		}

		public M2(M2 source) {
		}

		public M2(Boost boost) {
			boost.register(this);
		}

		@Override
		public void writeToBoost(Boost boost) {
		}

		@Override
		public boolean equals(Object object) {

			if (object != null && object.getClass() == M2.class) {
				return true;
			}
			return false;
		}

		@Override
		public int hashCode() {

			int hashCode = 804672;

			return hashCode;
		}

		@Override
		public String toString() {

			StringBuilder builder = new StringBuilder();

			// M2
			builder.append("{");
			builder.append("m2");
			builder.append("}");

			return builder.toString();
		}
	}

	public static T_msg copy(T_msg source) {

		// A null slot copies to null, so configuration arrays holding nulls can still be
		// duplicated.
		if (source == null) {
			return null;
		}

		if (source.getClass() == M1.class) {
			return new M1((M1) source);
		}

		if (source.getClass() == M2.class) {
			return new M2((M2) source);
		}

		// Any class other than exactly M1 or M2 throws here.
		throw new IllegalArgumentException("Unknown constructor for 'T_msg'.");
	}
}
