/*
 * Defines the actuation events as nested subclasses of one abstract BoostObject base, so each
 * event can be built directly, copied, written to a Boost stream and rebuilt from one. Eight of
 * the nine events carry no data, and EvtSpeedA alone holds an int. Each subclass pairs a
 * Boost-reading constructor with a writeToBoost that writes the same fields in the same order. The
 * static copy method picks the matching copy constructor by exact runtime class. Equality and
 * hashing depend only on the subclass and, for EvtSpeedA, on its value.
 */
package tortalia;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class T_event_Actuation implements BoostObject {
	
	/**
	 * A data-less event whose instances are interchangeable; the same shape of members repeats in
	 * every field-less subclass below.
	 */
	public static class EvtRequestEngagement extends T_event_Actuation {		
		public EvtRequestEngagement() {
		}
		
		/**
		 * The copy constructor ignores its argument because there is no state to copy, and the
		 * result still equals the source under equals.
		 */
		public EvtRequestEngagement(EvtRequestEngagement evtRequestEngagement) {
		}
		
		/**
		 * Rebuilds the event from a Boost stream: it registers the new instance with the Boost and
		 * reads nothing further, matching the empty writeToBoost.
		 */
		public EvtRequestEngagement(Boost boost) {
			boost.register(this);
		}
		
		/**
		 * Writes no payload; if a field is added, this method and the Boost constructor must write
		 * and read it in the same order.
		 */
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			// Requires the exact class, so null, a subclass or a different event kind is never
			// equal, while any two EvtRequestEngagement instances are equal.
			if (other == null || other.getClass() != EvtRequestEngagement.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			// A fixed constant agrees with equals because all instances are equal, and each event
			// kind in this file uses a different constant.
			return 554216;
		}
		
		@Override
		public String toString() {
			// Produces "{evtRequestEngagement}"; data-carrying events also put "@" and the value
			// inside the braces.
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtRequestEngagement");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtDisengageActuation extends T_event_Actuation {		
		public EvtDisengageActuation() {
		}
		
		public EvtDisengageActuation(EvtDisengageActuation evtDisengageActuation) {
		}
		
		public EvtDisengageActuation(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtDisengageActuation.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 736396;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtDisengageActuation");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtResetActuation extends T_event_Actuation {		
		public EvtResetActuation() {
		}
		
		public EvtResetActuation(EvtResetActuation evtResetActuation) {
		}
		
		public EvtResetActuation(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtResetActuation.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 182516;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtResetActuation");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtPause extends T_event_Actuation {		
		public EvtPause() {
		}
		
		public EvtPause(EvtPause evtPause) {
		}
		
		public EvtPause(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtPause.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 870932;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtPause");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtPauseEnd extends T_event_Actuation {		
		public EvtPauseEnd() {
		}
		
		public EvtPauseEnd(EvtPauseEnd evtPauseEnd) {
		}
		
		public EvtPauseEnd(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtPauseEnd.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 705826;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtPauseEnd");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtSetA extends T_event_Actuation {		
		public EvtSetA() {
		}
		
		public EvtSetA(EvtSetA evtSetA) {
		}
		
		public EvtSetA(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtSetA.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 389088;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtSetA");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtIncA extends T_event_Actuation {		
		public EvtIncA() {
		}
		
		public EvtIncA(EvtIncA evtIncA) {
		}
		
		public EvtIncA(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtIncA.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 17083;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtIncA");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtDecA extends T_event_Actuation {		
		public EvtDecA() {
		}
		
		public EvtDecA(EvtDecA evtDecA) {
		}
		
		public EvtDecA(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtDecA.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 885013;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtDecA");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtSpeedA extends T_event_Actuation {
		/**
		 * The event's only payload, public and mutable, defaulting to 0; it is the only state
		 * compared, hashed, serialized and copied.
		 */
		public int value;
		
		public EvtSpeedA() {
			value = 0;
		}
		
		public EvtSpeedA(int value) {
			this.value = value;
		}
		
		public EvtSpeedA(EvtSpeedA evtSpeedA) {
			value = evtSpeedA.value;
		}
		
		/**
		 * Registers the instance first, then reads exactly one int, the single value that
		 * writeToBoost writes.
		 */
		public EvtSpeedA(Boost boost) {
			boost.register(this);
			value = boost.readInt();
		}
		
		@Override
		public void writeToBoost(Boost boost) {
			boost.writeInt(value);
		}
		
		@Override
		public boolean equals(Object other) {
			// instanceof also rejects null; equality then rests on value alone, so two EvtSpeedA
			// holding the same value are equal.
			if (!(other instanceof EvtSpeedA)) {
				return false;
			}
			
			EvtSpeedA evtSpeedA = (EvtSpeedA) other;
			if (value != evtSpeedA.value) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			// Folds value into a per-kind seed: for value 5 the result is 162268 * 37 + 5 =
			// 6003921. Large values wrap around in int arithmetic, and the result stays
			// deterministic for equal values.
			final int prime = 37;
			int result = 162268;
			result = result * prime + value;
			return result;
		}
		
		@Override
		public String toString() {
			// For value 7 this yields "{evtSpeedA@7}".
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtSpeedA");
			builder.append("@");
			builder.append(Integer.toString(value));
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	/**
	 * Returns a new instance of the same event kind, or null for null. Matching uses getClass()
	 * equality, so each of the nine kinds must be listed here, and an instance of any other class
	 * falls through to the exception.
	 */
	public static T_event_Actuation copy(T_event_Actuation actuation) {
		if (actuation == null) {
			return null;
		}
		
		if (actuation.getClass() == EvtRequestEngagement.class) {
			return new EvtRequestEngagement((EvtRequestEngagement) actuation);
		}
		
		if (actuation.getClass() == EvtDisengageActuation.class) {
			return new EvtDisengageActuation((EvtDisengageActuation) actuation);
		}
		
		if (actuation.getClass() == EvtResetActuation.class) {
			return new EvtResetActuation((EvtResetActuation) actuation);
		}
		
		if (actuation.getClass() == EvtPause.class) {
			return new EvtPause((EvtPause) actuation);
		}
		
		if (actuation.getClass() == EvtPauseEnd.class) {
			return new EvtPauseEnd((EvtPauseEnd) actuation);
		}
		
		if (actuation.getClass() == EvtSetA.class) {
			return new EvtSetA((EvtSetA) actuation);
		}
		
		if (actuation.getClass() == EvtIncA.class) {
			return new EvtIncA((EvtIncA) actuation);
		}
		
		if (actuation.getClass() == EvtDecA.class) {
			return new EvtDecA((EvtDecA) actuation);
		}
		
		if (actuation.getClass() == EvtSpeedA.class) {
			return new EvtSpeedA((EvtSpeedA) actuation);
		}
		
		// Reached for any non-null actuation whose exact class matches none of the nine checks
		// above, including a subclass of one of them.
		throw new IllegalArgumentException("Unknown constructor for 'T_event_Actuation'.");
	}
}
