/*
 * Defines a closed family of nine event values as nested subclasses of one abstract base
 * implementing BoostObject, so each can pass through a Boost serializer. None of the variants
 * carries data: each Boost constructor only registers the new object, writeToBoost writes nothing,
 * and any two instances of the same exact class are equal. The static copy method routes an event
 * to its variant's copy constructor. Each variant pairs a fixed hash constant with a fixed braced
 * name for its text form.
 */
package tortalia;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class T_event_SystemCenter implements BoostObject {

	//-----------------------------------------------------------------------------------------------------
	// Serializable
	//-----------------------------------------------------------------------------------------------------

	public static T_event_SystemCenter copy(T_event_SystemCenter o) {
		// Null passes through as null. Otherwise the branch is chosen by exact runtime class, so a
		// subclass of any variant matches nothing and reaches the exception; each new variant
		// needs its own branch here.
		if (o == null) {
			return null;
		} else if (o.getClass() == EvtPowerOn.class) {
			return new EvtPowerOn((EvtPowerOn)o);
		} else if (o.getClass() == EvtPowerOff.class) {
			return new EvtPowerOff((EvtPowerOff)o);
		} else if (o.getClass() == EvtResume.class) {
			return new EvtResume((EvtResume)o);
		} else if (o.getClass() == EvtAck.class) {
			return new EvtAck((EvtAck)o);
		} else if (o.getClass() == EvtNAck.class) {
			return new EvtNAck((EvtNAck)o);
		} else if (o.getClass() == EvtDisengage.class) {
			return new EvtDisengage((EvtDisengage)o);
		} else if (o.getClass() == EvtSet.class) {
			return new EvtSet((EvtSet)o);
		} else if (o.getClass() == EvtInc.class) {
			return new EvtInc((EvtInc)o);
		} else if (o.getClass() == EvtDec.class) {
			return new EvtDec((EvtDec)o);
		} else {
			// Reached only for a class outside the nine listed variants.
			throw new IllegalArgumentException("Unknown constructor for 'T_event_SystemCenter'.");
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// Structures
	//-----------------------------------------------------------------------------------------------------

	//-----------------------------------------------------------------------------------------------------
	// EvtPowerOn
	//-----------------------------------------------------------------------------------------------------

	public static class EvtPowerOn extends T_event_SystemCenter {

		/**
		 * Holds no fields, so there is nothing to initialize.
		 */
		public EvtPowerOn() {
		}

		/**
		 * Ignores its argument, because an empty variant has no state to copy; copy uses it to
		 * return a fresh instance of the same type.
		 */
		public EvtPowerOn(EvtPowerOn s) {
		}

		/**
		 * Registers the object and reads nothing more, matching writeToBoost; a field added later
		 * must be read here in the order it is written there.
		 */
		public EvtPowerOn(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			// Comparing exact classes means EvtPowerOn never equals an EvtPowerOff or any other
			// variant, even though none of them holds data.
			if (o.getClass() != EvtPowerOn.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			// Every instance returns this constant, which keeps hashCode consistent with equals;
			// all nine constants in this file differ.
			return 826188;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			// Produces {evtPowerOn}.
			b.append("evtPowerOn");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtPowerOff
	//-----------------------------------------------------------------------------------------------------

	public static class EvtPowerOff extends T_event_SystemCenter {

		public EvtPowerOff() {
		}

		public EvtPowerOff(EvtPowerOff s) {
		}

		/**
		 * As in every variant here, construction from a Boost has registration as its only effect.
		 */
		public EvtPowerOff(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			// Returns false for any other class, so two variants that serialize nothing still stay
			// distinct.
			if (o.getClass() != EvtPowerOff.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			return 860395;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtPowerOff");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtResume
	//-----------------------------------------------------------------------------------------------------

	public static class EvtResume extends T_event_SystemCenter {

		public EvtResume() {
		}

		public EvtResume(EvtResume s) {
		}

		public EvtResume(Boost boost) {
			// register
			boost.register(this);
		}

		/**
		 * Emits no bytes for this variant, in step with the Boost constructor above.
		 */
		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (o.getClass() != EvtResume.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			return 175633;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtResume");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtAck
	//-----------------------------------------------------------------------------------------------------

	public static class EvtAck extends T_event_SystemCenter {

		public EvtAck() {
		}

		/**
		 * Nothing to copy from the source; the result equals it by class alone.
		 */
		public EvtAck(EvtAck s) {
		}

		public EvtAck(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			// An EvtAck and an EvtNAck are unequal purely because their classes differ.
			if (o.getClass() != EvtAck.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			return 961266;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtAck");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtNAck
	//-----------------------------------------------------------------------------------------------------

	public static class EvtNAck extends T_event_SystemCenter {

		public EvtNAck() {
		}

		public EvtNAck(EvtNAck s) {
		}

		public EvtNAck(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			// Same exact-class rule as EvtAck, keeping EvtNAck and EvtAck apart.
			if (o.getClass() != EvtNAck.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			// Differs from EvtAck's constant, so the two never share a hashCode.
			return 528654;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtNAck");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtDisengage
	//-----------------------------------------------------------------------------------------------------

	public static class EvtDisengage extends T_event_SystemCenter {

		public EvtDisengage() {
		}

		public EvtDisengage(EvtDisengage s) {
		}

		/**
		 * Registers only; the stream carries no payload for this event.
		 */
		public EvtDisengage(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (o.getClass() != EvtDisengage.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			return 816801;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			// Yields {evtDisengage}. This is only a text form; writeToBoost writes nothing.
			b.append("evtDisengage");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtSet
	//-----------------------------------------------------------------------------------------------------

	public static class EvtSet extends T_event_SystemCenter {

		public EvtSet() {
		}

		/**
		 * Copying produces a new, equal instance; the parameter is unused.
		 */
		public EvtSet(EvtSet s) {
		}

		public EvtSet(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (o.getClass() != EvtSet.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			// Fixed hash for every EvtSet, since all EvtSet instances are equal.
			return 222131;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			b.append("evtSet");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtInc
	//-----------------------------------------------------------------------------------------------------

	public static class EvtInc extends T_event_SystemCenter {

		public EvtInc() {
		}

		public EvtInc(EvtInc s) {
		}

		/**
		 * Reads nothing after registering, matching the empty writeToBoost below.
		 */
		public EvtInc(Boost boost) {
			// register
			boost.register(this);
		}

		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (o.getClass() != EvtInc.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			return 475819;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			// Yields {evtInc}.
			b.append("evtInc");
			b.append("}");
			return b.toString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	// EvtDec
	//-----------------------------------------------------------------------------------------------------

	public static class EvtDec extends T_event_SystemCenter {

		public EvtDec() {
		}

		public EvtDec(EvtDec s) {
		}

		public EvtDec(Boost boost) {
			// register
			boost.register(this);
		}

		/**
		 * Writes nothing, in line with the empty Boost constructor above.
		 */
		public void writeToBoost(Boost boost) {
		}

		@Override public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			// Exact class check: only another EvtDec is equal.
			if (o.getClass() != EvtDec.class) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			// Constant hash; every EvtDec is equal, so a fixed value satisfies the equals
			// contract.
			return 117473;
		}

		@Override public String toString() {
			StringBuilder b = new StringBuilder();
			b.append("{");
			// Yields {evtDec}, the last of the nine braced names.
			b.append("evtDec");
			b.append("}");
			return b.toString();
		}
	}
}
