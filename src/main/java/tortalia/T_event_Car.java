/*
 * Defines the car events as nested subclasses of an abstract BoostObject base: three of the four
 * carry one int value and EvtTick carries none. Each subclass can be constructed directly, copied
 * through its copy constructor, written with writeToBoost and read back by its Boost constructor.
 * That constructor registers the instance and then reads the same fields that writeToBoost wrote.
 * The static copy method dispatches on exact runtime class to the matching copy constructor.
 */
package tortalia;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class T_event_Car implements BoostObject {
	
	public static class EvtSetSpeed extends T_event_Car {
		/**
		 * The speed payload, defaulting to 0 in the no-argument constructor; it is the only state
		 * compared, hashed, copied and serialized.
		 */
		public int value;
		
		public EvtSetSpeed() {
			value = 0;
		}
		
		public EvtSetSpeed(int value) {
			this.value = value;
		}
		
		public EvtSetSpeed(EvtSetSpeed evtSetSpeed) {
			value = evtSetSpeed.value;
		}
		
		/**
		 * Registers the new instance with the Boost, then reads the one int that writeToBoost
		 * writes, so the read and write order must stay aligned.
		 */
		public EvtSetSpeed(Boost boost) {
			boost.register(this);
			value = boost.readInt();
		}
		
		@Override
		public void writeToBoost(Boost boost) {
			boost.writeInt(value);
		}
		
		@Override
		public boolean equals(Object other) {
			// instanceof rejects null and other event kinds; equality then rests on value alone.
			if (!(other instanceof EvtSetSpeed)) {
				return false;
			}
			
			EvtSetSpeed evtSetSpeed = (EvtSetSpeed) other;
			if (value != evtSetSpeed.value) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			// Seeded per kind: value 10 hashes to 423088 * 37 + 10 = 15654266.
			final int prime = 37;
			int result = 423088;
			result = result * prime + value;
			return result;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtSetSpeed");
			builder.append("@");
			builder.append(Integer.toString(value));
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	/**
	 * Carries no data: equality requires the exact class, the hash is a fixed constant, and
	 * neither the Boost stream nor the copy constructor moves any state.
	 */
	public static class EvtTick extends T_event_Car {		
		public EvtTick() {
		}
		
		public EvtTick(EvtTick evtTick) {
		}
		
		public EvtTick(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtTick.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 418802;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtTick");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	/**
	 * Same shape as EvtSetSpeed but with its own hash seed and toString label, and equals still
	 * separates the two by class when their values match.
	 */
	public static class EvtIncreaseSpeed extends T_event_Car {
		public int value;
		
		public EvtIncreaseSpeed() {
			value = 0;
		}
		
		public EvtIncreaseSpeed(int value) {
			this.value = value;
		}
		
		public EvtIncreaseSpeed(EvtIncreaseSpeed evtIncreaseSpeed) {
			value = evtIncreaseSpeed.value;
		}
		
		public EvtIncreaseSpeed(Boost boost) {
			boost.register(this);
			value = boost.readInt();
		}
		
		@Override
		public void writeToBoost(Boost boost) {
			boost.writeInt(value);
		}
		
		@Override
		public boolean equals(Object other) {
			if (!(other instanceof EvtIncreaseSpeed)) {
				return false;
			}
			
			EvtIncreaseSpeed evtIncreaseSpeed = (EvtIncreaseSpeed) other;
			if (value != evtIncreaseSpeed.value) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			final int prime = 37;
			int result = 140668;
			// For value 3: 140668 * 37 + 3 = 5204719.
			result = result * prime + value;
			return result;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtIncreaseSpeed");
			builder.append("@");
			builder.append(Integer.toString(value));
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtDecreaseSpeed extends T_event_Car {
		public int value;
		
		public EvtDecreaseSpeed() {
			value = 0;
		}
		
		public EvtDecreaseSpeed(int value) {
			this.value = value;
		}
		
		public EvtDecreaseSpeed(EvtDecreaseSpeed evtDecreaseSpeed) {
			value = evtDecreaseSpeed.value;
		}
		
		public EvtDecreaseSpeed(Boost boost) {
			boost.register(this);
			value = boost.readInt();
		}
		
		@Override
		public void writeToBoost(Boost boost) {
			boost.writeInt(value);
		}
		
		@Override
		public boolean equals(Object other) {
			if (!(other instanceof EvtDecreaseSpeed)) {
				return false;
			}
			
			EvtDecreaseSpeed evtDecreaseSpeed = (EvtDecreaseSpeed) other;
			if (value != evtDecreaseSpeed.value) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			final int prime = 37;
			int result = 794992;
			// For value 3: 794992 * 37 + 3 = 29414707.
			result = result * prime + value;
			return result;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtDecreaseSpeed");
			builder.append("@");
			builder.append(Integer.toString(value));
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	/**
	 * Null yields null, and each of the four kinds is matched by exact class. Any other class,
	 * including a subclass of one of them, throws IllegalArgumentException.
	 */
	public static T_event_Car copy(T_event_Car car) {
		if (car == null) {
			return null;
		}
		
		if (car.getClass() == EvtSetSpeed.class) {
			return new EvtSetSpeed((EvtSetSpeed) car);
		}
		
		if (car.getClass() == EvtTick.class) {
			return new EvtTick((EvtTick) car);
		}
		
		if (car.getClass() == EvtIncreaseSpeed.class) {
			return new EvtIncreaseSpeed((EvtIncreaseSpeed) car);
		}
		
		if (car.getClass() == EvtDecreaseSpeed.class) {
			return new EvtDecreaseSpeed((EvtDecreaseSpeed) car);
		}
		
		throw new IllegalArgumentException("Unknown constructor for 'T_event_Car'.");
	}
}
