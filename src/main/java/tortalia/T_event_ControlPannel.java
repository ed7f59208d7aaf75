/*
 * Defines the seven control-panel button events as nested subclasses of an abstract BoostObject
 * base, and none of them carries data. Each event has a no-argument constructor, a copy
 * constructor that copies nothing, a Boost constructor that only registers the instance, and an
 * empty writeToBoost. A serialized event therefore holds its kind alone, as far as this code
 * writes. Any two instances of the same subclass are equal and share one fixed hash, and the
 * static copy method rebuilds an event by matching its exact runtime class.
 */
package tortalia;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class T_event_ControlPannel implements BoostObject {
	
	/**
	 * Every button event below follows this pattern: all members are stateless, so instances
	 * differ only by class.
	 */
	public static class EvtBtnStart extends T_event_ControlPannel {		
		public EvtBtnStart() {
		}
		
		public EvtBtnStart(EvtBtnStart evtBtnStart) {
		}
		
		/**
		 * Only registers the instance; nothing is read, which matches the empty writeToBoost
		 * below.
		 */
		public EvtBtnStart(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			// Compares with getClass() rather than instanceof, so null, other button kinds and any
			// subclass all compare unequal.
			if (other == null || other.getClass() != EvtBtnStart.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			// A constant hash agrees with equals because every EvtBtnStart equals every other, and
			// each button kind uses a different constant.
			return 417674;
		}
		
		@Override
		public String toString() {
			// Renders as "{evtBtnStart}"; the other button events use the same brace-wrapped label
			// form.
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtBtnStart");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtBtnStop extends T_event_ControlPannel {		
		public EvtBtnStop() {
		}
		
		public EvtBtnStop(EvtBtnStop evtBtnStop) {
		}
		
		public EvtBtnStop(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtBtnStop.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 232068;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtBtnStop");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtBtnResume extends T_event_ControlPannel {		
		public EvtBtnResume() {
		}
		
		public EvtBtnResume(EvtBtnResume evtBtnResume) {
		}
		
		public EvtBtnResume(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtBtnResume.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 606362;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtBtnResume");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtBtnSet extends T_event_ControlPannel {		
		public EvtBtnSet() {
		}
		
		public EvtBtnSet(EvtBtnSet evtBtnSet) {
		}
		
		public EvtBtnSet(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtBtnSet.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 657639;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtBtnSet");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtBtnInc extends T_event_ControlPannel {		
		public EvtBtnInc() {
		}
		
		public EvtBtnInc(EvtBtnInc evtBtnInc) {
		}
		
		public EvtBtnInc(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtBtnInc.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 438243;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtBtnInc");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtBtnDec extends T_event_ControlPannel {		
		public EvtBtnDec() {
		}
		
		public EvtBtnDec(EvtBtnDec evtBtnDec) {
		}
		
		public EvtBtnDec(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtBtnDec.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 448994;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtBtnDec");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	public static class EvtBtnDisengage extends T_event_ControlPannel {		
		public EvtBtnDisengage() {
		}
		
		public EvtBtnDisengage(EvtBtnDisengage evtBtnDisengage) {
		}
		
		public EvtBtnDisengage(Boost boost) {
			boost.register(this);
		}
		
		@Override
		public void writeToBoost(Boost boost) {
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null || other.getClass() != EvtBtnDisengage.class) {
				return false;
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			return 979695;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("{");
			builder.append("evtBtnDisengage");
			builder.append("}");
			
			return builder.toString();
		}
	}
	
	/**
	 * Returns null for null, otherwise a fresh instance of the same button kind; because the
	 * source has no state, the copy equals it.
	 */
	public static T_event_ControlPannel copy(T_event_ControlPannel pannel) {
		if (pannel == null) {
			return null;
		}
		
		// The checks run in declaration order, but each one matches a single exact class, so their
		// order does not change the result.
		if (pannel.getClass() == EvtBtnStart.class) {
			return new EvtBtnStart((EvtBtnStart) pannel);
		}
		
		if (pannel.getClass() == EvtBtnStop.class) {
			return new EvtBtnStop((EvtBtnStop) pannel);
		}
		
		if (pannel.getClass() == EvtBtnResume.class) {
			return new EvtBtnResume((EvtBtnResume) pannel);
		}
		
		if (pannel.getClass() == EvtBtnSet.class) {
			return new EvtBtnSet((EvtBtnSet) pannel);
		}
		
		if (pannel.getClass() == EvtBtnInc.class) {
			return new EvtBtnInc((EvtBtnInc) pannel);
		}
		
		if (pannel.getClass() == EvtBtnDec.class) {
			return new EvtBtnDec((EvtBtnDec) pannel);
		}
		
		if (pannel.getClass() == EvtBtnDisengage.class) {
			return new EvtBtnDisengage((EvtBtnDisengage) pannel);
		}
		
		// Thrown for a non-null event whose exact class is none of the seven listed, such as a
		// subclass of one of them.
		throw new IllegalArgumentException("Unknown constructor for 'T_event_ControlPannel'.");
	}
}
