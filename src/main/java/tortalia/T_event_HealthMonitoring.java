/*
 * Defines a closed family of event values as nested subclasses of one abstract base that
 * implements BoostObject, so each can be read from and written to a Boost serializer. Six variants
 * carry no data and EvtSpeed carries a single int. Every variant has a no-argument constructor, a
 * copy constructor that the static copy method dispatches to, a Boost constructor that registers
 * the new object before reading any fields, and writeToBoost, which writes those same fields in
 * the same order. Equality, hashing and text depend only on the variant and, for EvtSpeed, on its
 * value.
 */
package tortalia;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class T_event_HealthMonitoring implements BoostObject {

	//-----------------------------------------------------------------------------------------------------
	// Serializable
	//-----------------------------------------------------------------------------------------------------

	public static T_event_HealthMonitoring copy(T_event_HealthMonitoring o) {
		// Picks the copy constructor by exact runtime class, so each listed variant is copied as
		// its own type. Null returns null, and any other class, including a subclass of a listed
		// variant, falls through to the exception. A new variant needs its own branch here.
		if (o == null) {
			return null;
		} else if (o.getClass() == EvtEngageHM.class) {
			return new EvtEngageHM((EvtEngageHM)o);
		} else if (o.getClass() == EvtDisengageHM.class) {
			return new EvtDisengageHM((EvtDisengageHM)o);
		} else if (o.getClass() == EvtBrakePressed.class) {
			return new EvtBrakePressed((EvtBrakePressed)o);
		} else if (o.getClass() == EvtClutchDepressed.class) {
			return new EvtClutchDepressed((EvtClutchDepressed)o);
		} else if (o.getClass() == EvtAccelPressed.class) {
			return new EvtAccelPressed((EvtAccelPressed)o);
		} else if (o.getClass() == EvtAccelReleased.class) {
			return new EvtAccelReleased((EvtAccelReleased)o);
		} else if (o.getClass() == EvtSpeed.class) {
			return new EvtSpeed((EvtSpeed)o);
		} else {
			// Reached only when the argument's class matches none of the seven branches above.
			throw new IllegalArgumentException("Unknown constructor for 'T_event_HealthMonitoring'.");
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// Structures
	//-----------------------------------------------------------------------------------------------------

	//-----------------------------------------------------------------------------------------------------
	// EvtEngageHM
	//-----------------------------------------------------------------------------------------------------

	public static class EvtEngageHM extends T_event_HealthMonitoring {

		/**
		 * No fields, so every instance of this variant is indistinguishable from any other.
		 */
		public EvtEngageHM() {
		}

		/**
		 * The source is not read because there is no state to copy, but copy still needs a
		 * per-variant constructor to call.
		 */
		public EvtEngageHM(EvtEngageHM s) {
		}

		/**
		 * Only registers the new object with the Boost and reads nothing, because writeToBoost
		 * writes nothing; the two must stay symmetric if a field is ever added.
		 */
		public EvtEngageHM(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			// Exact class comparison: an EvtEngageHM equals every other EvtEngageHM and nothing
			// else, including the other variants.
			if (o.getClass() != EvtEngageHM.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			// A fixed constant keeps hashCode consistent with equals, since all instances are
			// equal; each variant in this file uses a different constant.
			return 796973;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			// Yields the text {evtEngageHM}.
			b.append("evtEngageHM");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtDisengageHM
	//-----------------------------------------------------------------------------------------------------

	public static class EvtDisengageHM extends T_event_HealthMonitoring {

		/**
		 * Same pattern as EvtEngageHM: no state, so construction, copying and Boost reading leave
		 * nothing to set.
		 */
		public EvtDisengageHM() {
		}

		public EvtDisengageHM(EvtDisengageHM s) {
		}

		public EvtDisengageHM(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			// As with the other payload-free variants, only the exact class decides equality.
			if (o.getClass() != EvtDisengageHM.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			return 761825;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtDisengageHM");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtBrakePressed
	//-----------------------------------------------------------------------------------------------------

	public static class EvtBrakePressed extends T_event_HealthMonitoring {

		public EvtBrakePressed() {
		}

		public EvtBrakePressed(EvtBrakePressed s) {
		}

		public EvtBrakePressed(Boost boost) {
			// register
			boost.register(this);
		}

		/**
		 * Writes no bytes for this variant; the Boost constructor above correspondingly reads
		 * none.
		 */
		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (o.getClass() != EvtBrakePressed.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			return 985783;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtBrakePressed");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtClutchDepressed
	//-----------------------------------------------------------------------------------------------------

	public static class EvtClutchDepressed extends T_event_HealthMonitoring {

		public EvtClutchDepressed() {
		}

		public EvtClutchDepressed(EvtClutchDepressed s) {
		}

		public EvtClutchDepressed(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (o.getClass() != EvtClutchDepressed.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			// Distinct from the other variants' constants, so events of different variants never
			// share a hashCode.
			return 101189;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtClutchDepressed");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtAccelPressed
	//-----------------------------------------------------------------------------------------------------

	public static class EvtAccelPressed extends T_event_HealthMonitoring {

		public EvtAccelPressed() {
		}

		public EvtAccelPressed(EvtAccelPressed s) {
		}

		public EvtAccelPressed(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (o.getClass() != EvtAccelPressed.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			return 539375;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtAccelPressed");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtAccelReleased
	//-----------------------------------------------------------------------------------------------------

	public static class EvtAccelReleased extends T_event_HealthMonitoring {

		public EvtAccelReleased() {
		}

		public EvtAccelReleased(EvtAccelReleased s) {
		}

		/**
		 * Registration is the only effect; no payload follows in the stream for this variant.
		 */
		public EvtAccelReleased(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (o.getClass() != EvtAccelReleased.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			return 18307;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			// Yields {evtAccelReleased}, the variant name in lower camel case with no value part.
			b.append("evtAccelReleased");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtSpeed
	//-----------------------------------------------------------------------------------------------------

	public static class EvtSpeed extends T_event_HealthMonitoring {
		/**
		 * The only payload in this file. It is public and mutable, so changing it after the event
		 * is placed in a hash-based collection changes its hash and can make it unfindable there.
		 */
		public int value;

		public EvtSpeed() {
			// A default-constructed EvtSpeed therefore equals EvtSpeed(0).
			this.value = 0;
		}

		public EvtSpeed(int value) {
			this.value = value;
		}

		public EvtSpeed(EvtSpeed s) {
			// Copies the int directly; there is no other state.
			this.value = s.value;
		}

		public EvtSpeed(Boost boost) {
			// register
			boost.register(this);
			// Reads after registering, so the int must be the next item in the stream, exactly as
			// writeToBoost puts it.
			this.value = boost.readInt();
		}

		public void writeToBoost(Boost boost) {
			// Writes the single int that the Boost constructor reads back.
			boost.writeInt(value);
		}

		@Override public boolean equals(Object o) {
			// Uses instanceof rather than an exact class test, and null fails instanceof and gives
			// false. Two EvtSpeed(30) are equal; EvtSpeed(30) and EvtSpeed(31) are not.
			if (o instanceof EvtSpeed) {
				EvtSpeed s = (EvtSpeed)o;
				if (this.value != s.value) {
					return false;
				}
				return true;
			} else {
				return false;
			}
		}

		@Override public int hashCode() {
			int res = 224547;
			// Worked example: value 5 gives 37 * 224547 + 5 = 8308244. Large values overflow and
			// wrap in int arithmetic, which still gives equal values equal hashes.
			res = 37 * res + value;
			return res;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtSpeed");
			b.append("@");
			// For value 42 the result is {evtSpeed@42}; a negative value keeps its sign, as in
			// {evtSpeed@-3}.
			b.append(Integer.toString(value));
			b.append("}");
			return b.toString();
		}
	}
}
