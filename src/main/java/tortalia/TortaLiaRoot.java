/*
 * Describes a cruise-control program to the obp.explorer runtime: it reports a fixed capacity for
 * each of five processes' event pools, builds the root component once, and offers static helpers
 * that reorder an event pool. getIoQueueSize resolves a pool name such as "Car_1" to one of the
 * SIZE_eventPool constants through a map filled on first use. Each preProcess_eventPool method
 * takes a pool and a boolean array indexed by event kind, which must cover the matching
 * NUMBER_OF_EVENT count, and returns a reordered pool. getRoot registers a set of informal event
 * identifiers in the symbol table and only then constructs the composition, caching it for later
 * calls.
 */
package tortalia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.fiacre.FiacreQueueUtil;

/**
 * Holds two pieces of state, both built on first use: the queue-size map and the root component;
 * the other members are constants and static helpers that touch no instance state.
 */
public class TortaLiaRoot implements Program {

  
  /**
   * Collections.emptyMap returns an immutable empty map, so this program supplies no meta
   * information and callers cannot add entries to what they receive.
   */
  public Map<String, String> getMetaInformations() {
    return Collections.emptyMap();
  }
  
  /**
   * Stays null until the first getIoQueueSize call; its keys are process names with the suffix _1
   * and its values are the SIZE_eventPool constants declared below.
   */
  private Map<String, Integer> ioQueueSizeMap;
  /** size of the ControlPannel event pool queue (1) */
  public static final int SIZE_eventPool_ControlPannel = 1;

  /** size of the SystemCenter event pool queue (2) */
  public static final int SIZE_eventPool_SystemCenter = 2;

  /** size of the HealthMonitoring event pool queue (2) */
  public static final int SIZE_eventPool_HealthMonitoring = 2;

  /** size of the Actuation event pool queue (3) */
  public static final int SIZE_eventPool_Actuation = 3;

  /** size of the Car event pool queue (2) */
  public static final int SIZE_eventPool_Car = 2;

  /**
   * Resolves a pool name to its capacity; for example "Actuation_1" yields
   * SIZE_eventPool_Actuation, 3, while "Actuation" or "Actuation_2" is not a key and is rejected.
   */
  public int getIoQueueSize(String processQueueName) {
    // The null check means the five entries are inserted once per instance, on the first lookup,
    // and every later call reads the same map.
    if ( ioQueueSizeMap == null ) {
      ioQueueSizeMap = new HashMap<String, Integer>();
      ioQueueSizeMap.put("ControlPannel_1", SIZE_eventPool_ControlPannel);
      ioQueueSizeMap.put("SystemCenter_1", SIZE_eventPool_SystemCenter);
      ioQueueSizeMap.put("HealthMonitoring_1", SIZE_eventPool_HealthMonitoring);
      ioQueueSizeMap.put("Actuation_1", SIZE_eventPool_Actuation);
      ioQueueSizeMap.put("Car_1", SIZE_eventPool_Car);
    }
    // get returns null for an unknown name; checking it here raises an IllegalArgumentException
    // naming the queue, instead of a NullPointerException when the Integer is unboxed to int on
    // return.
    Integer r = ioQueueSizeMap.get(processQueueName);
    if ( r == null ) {
      throw new IllegalArgumentException("Queue named '" + processQueueName + "' doesn't exists.");
    }
    return r;
  }

  /** code used to represent an non actualized value */
  public static final int UNINITIALIZED = -1;

  /** the amount by which the speed is incremented */
  public static final int SPEED_INCREMENT = 5;

  /**
   * Number of event kinds of ControlPannel (7).
   */
  public static final int NUMBER_OF_EVENT_ControlPannel = 7;

  /**
   * Number of event kinds of SystemCenter (9).
   */
  public static final int NUMBER_OF_EVENT_SystemCenter = 9;

  /**
   * Number of event kinds of HealthMonitoring (7).
   */
  public static final int NUMBER_OF_EVENT_HealthMonitoring = 7;

  /**
   * Number of event kinds of Actuation (9).
   */
  public static final int NUMBER_OF_EVENT_Actuation = 9;

  /**
   * Number of event kinds of Car (4).
   */
  public static final int NUMBER_OF_EVENT_Car = 4;

  /**
   * Moves the first event whose kind is not flagged in old to the front of
   * the queue, keeping the order of the other events.
   */
  public static T_event_ControlPannel[] preProcess_eventPool_ControlPannel(
    T_event_ControlPannel[] queue,
    boolean[] old
  ) {
    // newQueue1 collects, in order, the leading events whose kind is flagged as old, and newQueue2
    // is the result being assembled. Example: for [Start, Stop, Set] with old[0] and old[1] true
    // and old[3] false, Start and Stop move to newQueue1, Set ends the scan, and the result is
    // [Set, Start, Stop].
    T_event_ControlPannel[] newQueue1 = new T_event_ControlPannel[] {};
    T_event_ControlPannel[] newQueue2 = new T_event_ControlPannel[] {};
    // Stays true while the front event is old; the first event of a kind not flagged clears it and
    // ends the scan, leaving that event at the front of queue.
    boolean cut = true;
    // Kinds are matched by exact runtime class and mapped to old indexes 0 to 6 in this order:
    // Start, Stop, Resume, Set, Inc, Dec, Disengage. old therefore needs at least
    // NUMBER_OF_EVENT_ControlPannel entries, or an ArrayIndexOutOfBoundsException is thrown when a
    // kind past its end reaches the front.
    while ((queue.length != 0) && (cut)) {
      if (
        FiacreQueueUtil.first(queue).getClass() == T_event_ControlPannel.EvtBtnStart.class
      ) {
        // An old event is taken off the front so the scan can look at the next one; each
        // FiacreQueueUtil result is reassigned, so the loop always works on the returned arrays.
        if (old[0]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          // The event is left in queue; clearing cut is what makes it the one promoted to the
          // front below.
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_ControlPannel.EvtBtnStop.class
      ) {
        if (old[1]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_ControlPannel.EvtBtnResume.class
      ) {
        if (old[2]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_ControlPannel.EvtBtnSet.class
      ) {
        if (old[3]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_ControlPannel.EvtBtnInc.class
      ) {
        if (old[4]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_ControlPannel.EvtBtnDec.class
      ) {
        if (old[5]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_ControlPannel.EvtBtnDisengage.class
      ) {
        if (old[6]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      }
    }
    // Queue is non-empty here only when the scan stopped on a not-old event, which becomes the
    // first element of the result; if every event was old, queue is empty and nothing is promoted.
    if (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    // The old events skipped during the scan come next, still in their original relative order.
    while (newQueue1.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(newQueue1));
      newQueue1 = FiacreQueueUtil.dequeue(newQueue1);
    }
    // The events that were behind the promoted one follow last, in order; with an empty input all
    // three steps do nothing and an empty array is returned.
    while (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    return newQueue2;
  }

  /**
   * Moves the first event whose kind is not flagged in old to the front of
   * the queue, keeping the order of the other events.
   */
  public static T_event_SystemCenter[] preProcess_eventPool_SystemCenter(
    T_event_SystemCenter[] queue,
    boolean[] old
  ) {
    // Same scan-and-promote scheme as the ControlPannel pool, over nine kinds. Example: for [Ack,
    // NAck, PowerOn] with old[3] and old[4] true and old[0] false, Ack and NAck are set aside,
    // PowerOn ends the scan, and the result is [PowerOn, Ack, NAck].
    T_event_SystemCenter[] newQueue1 = new T_event_SystemCenter[] {};
    T_event_SystemCenter[] newQueue2 = new T_event_SystemCenter[] {};
    boolean cut = true;
    // old indexes 0 to 8 map to PowerOn, PowerOff, Resume, Ack, NAck, Disengage, Set, Inc, Dec, so
    // old must have at least NUMBER_OF_EVENT_SystemCenter entries.
    while ((queue.length != 0) && (cut)) {
      if (
        FiacreQueueUtil.first(queue).getClass() == T_event_SystemCenter.EvtPowerOn.class
      ) {
        if (old[0]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          // A PowerOn that is not old stays at the front of queue and is the event promoted after
          // the loop.
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_SystemCenter.EvtPowerOff.class
      ) {
        if (old[1]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_SystemCenter.EvtResume.class
      ) {
        if (old[2]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_SystemCenter.EvtAck.class
      ) {
        if (old[3]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_SystemCenter.EvtNAck.class
      ) {
        if (old[4]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_SystemCenter.EvtDisengage.class
      ) {
        if (old[5]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_SystemCenter.EvtSet.class
      ) {
        if (old[6]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_SystemCenter.EvtInc.class
      ) {
        if (old[7]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_SystemCenter.EvtDec.class
      ) {
        if (old[8]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      }
    }
    // The event that stopped the scan, if any, heads the result.
    if (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    // Set-aside old events follow the promoted one, keeping their relative order.
    while (newQueue1.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(newQueue1));
      newQueue1 = FiacreQueueUtil.dequeue(newQueue1);
    }
    // The rest of the pool is appended unchanged; when every event was old, the result equals the
    // input order.
    while (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    return newQueue2;
  }

  /**
   * Moves the first event whose kind is not flagged in old to the front of
   * the queue, keeping the order of the other events.
   */
  public static T_event_HealthMonitoring[] preProcess_eventPool_HealthMonitoring(
    T_event_HealthMonitoring[] queue,
    boolean[] old
  ) {
    // Same scheme over seven kinds. Example: for [Speed, Speed, BrakePressed] with old[6] true and
    // old[2] false, both Speed events are set aside and the result is [BrakePressed, Speed,
    // Speed].
    T_event_HealthMonitoring[] newQueue1 = new T_event_HealthMonitoring[] {};
    T_event_HealthMonitoring[] newQueue2 = new T_event_HealthMonitoring[] {};
    boolean cut = true;
    // old indexes 0 to 6 map to EngageHM, DisengageHM, BrakePressed, ClutchDepressed,
    // AccelPressed, AccelReleased, Speed, matching NUMBER_OF_EVENT_HealthMonitoring.
    while ((queue.length != 0) && (cut)) {
      if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_HealthMonitoring.EvtEngageHM.class
      ) {
        if (old[0]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_HealthMonitoring.EvtDisengageHM.class
      ) {
        if (old[1]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_HealthMonitoring.EvtBrakePressed.class
      ) {
        if (old[2]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_HealthMonitoring.EvtClutchDepressed.class
      ) {
        if (old[3]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_HealthMonitoring.EvtAccelPressed.class
      ) {
        if (old[4]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_HealthMonitoring.EvtAccelReleased.class
      ) {
        if (old[5]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_HealthMonitoring.EvtSpeed.class
      ) {
        if (old[6]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      }
    }
    // Only the first not-old event is promoted; any later not-old events stay behind it in queue.
    if (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    // Old events that preceded the promoted one are placed right after it.
    while (newQueue1.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(newQueue1));
      newQueue1 = FiacreQueueUtil.dequeue(newQueue1);
    }
    // Remaining events keep their order; an empty pool gives an empty result.
    while (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    return newQueue2;
  }

  /**
   * Moves the first event whose kind is not flagged in old to the front of
   * the queue, keeping the order of the other events.
   */
  public static T_event_Actuation[] preProcess_eventPool_Actuation(
    T_event_Actuation[] queue,
    boolean[] old
  ) {
    // Same scheme over nine kinds. Example: for [Pause, SpeedA, SetA] with old[3] true and old[8]
    // false, Pause is set aside, SpeedA ends the scan, and the result is [SpeedA, Pause, SetA],
    // where SetA is never examined.
    T_event_Actuation[] newQueue1 = new T_event_Actuation[] {};
    T_event_Actuation[] newQueue2 = new T_event_Actuation[] {};
    boolean cut = true;
    // old indexes 0 to 8 map to RequestEngagement, DisengageActuation, ResetActuation, Pause,
    // PauseEnd, SetA, IncA, DecA, SpeedA, so old needs NUMBER_OF_EVENT_Actuation entries.
    while ((queue.length != 0) && (cut)) {
      if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_Actuation.EvtRequestEngagement.class
      ) {
        if (old[0]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_Actuation.EvtDisengageActuation.class
      ) {
        if (old[1]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass()
          == T_event_Actuation.EvtResetActuation.class
      ) {
        if (old[2]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_Actuation.EvtPause.class
      ) {
        if (old[3]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_Actuation.EvtPauseEnd.class
      ) {
        if (old[4]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_Actuation.EvtSetA.class
      ) {
        if (old[5]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_Actuation.EvtIncA.class
      ) {
        if (old[6]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_Actuation.EvtDecA.class
      ) {
        if (old[7]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_Actuation.EvtSpeedA.class
      ) {
        if (old[8]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      }
    }
    // The scan's stopping event, if any, goes first.
    if (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    // Set-aside old events follow in their original order.
    while (newQueue1.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(newQueue1));
      newQueue1 = FiacreQueueUtil.dequeue(newQueue1);
    }
    // The untouched tail of the pool is appended last.
    while (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    return newQueue2;
  }

  /**
   * Moves the first event whose kind is not flagged in old to the front of
   * the queue, keeping the order of the other events.
   */
  public static T_event_Car[] preProcess_eventPool_Car(
    T_event_Car[] queue,
    boolean[] old
  ) {
    // Same scheme over four kinds. Example: for [Tick, IncreaseSpeed] with old[1] true and old[2]
    // false, Tick is set aside and the result is [IncreaseSpeed, Tick]; if old[2] were also true,
    // the result would stay [Tick, IncreaseSpeed].
    T_event_Car[] newQueue1 = new T_event_Car[] {};
    T_event_Car[] newQueue2 = new T_event_Car[] {};
    boolean cut = true;
    // old indexes 0 to 3 map to SetSpeed, Tick, IncreaseSpeed, DecreaseSpeed, matching
    // NUMBER_OF_EVENT_Car.
    while ((queue.length != 0) && (cut)) {
      if (FiacreQueueUtil.first(queue).getClass() == T_event_Car.EvtSetSpeed.class) {
        if (old[0]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_Car.EvtTick.class
      ) {
        if (old[1]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_Car.EvtIncreaseSpeed.class
      ) {
        if (old[2]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      } else if (
        FiacreQueueUtil.first(queue).getClass() == T_event_Car.EvtDecreaseSpeed.class
      ) {
        if (old[3]) {
          newQueue1 =
            FiacreQueueUtil.enqueue(newQueue1, FiacreQueueUtil.first(queue));
          queue = FiacreQueueUtil.dequeue(queue);
        } else {
          cut = false;
        }
      }
    }
    // Promotes the first Car event not flagged as old, when the scan found one.
    if (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    // Old events taken from the front are re-added after it, in order.
    while (newQueue1.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(newQueue1));
      newQueue1 = FiacreQueueUtil.dequeue(newQueue1);
    }
    // Remaining events are appended unchanged, completing a reordering that keeps every input
    // event exactly once.
    while (queue.length != 0) {
      newQueue2 =
        FiacreQueueUtil.enqueue(newQueue2, FiacreQueueUtil.first(queue));
      queue = FiacreQueueUtil.dequeue(queue);
    }
    return newQueue2;
  }

  /**
   * Empty body, so calling it has no effect for this program.
   */
  public void unloadExternalLibrary() {}

  /**
   * Set by the first getRoot call that completes and returned unchanged by every later call.
   */
  private Component root;
  /**
   * The symbol table is used only while root is still null; later calls return the cached
   * component and ignore the table passed in.
   */
  public Component getRoot(SymbolsTable symTbl) {
    if (root == null) {
      // Fifteen informal identifiers are registered before CruiseControlComposition is
      // constructed, so the table already holds them when the composition receives it; four speed
      // values appear as separate identifiers of the form evtSetSpeed followed by the number.
      symTbl.newInformalId("evtBrakePressed");
      symTbl.newInformalId("evtClutchDepressed");
      symTbl.newInformalId("evtAccelPressed");
      symTbl.newInformalId("evtAccelReleased");
      symTbl.newInformalId("evtBtnStart");
      symTbl.newInformalId("evtBtnResume");
      symTbl.newInformalId("evtBtnSet");
      symTbl.newInformalId("evtBtnInc");
      symTbl.newInformalId("evtBtnDec");
      symTbl.newInformalId("evtBtnDisengage");
      symTbl.newInformalId("evtSetSpeed 0");
      symTbl.newInformalId("evtSetSpeed 25");
      symTbl.newInformalId("evtSetSpeed 100");
      symTbl.newInformalId("evtSetSpeed 200");
      symTbl.newInformalId("evtTick");
      // Assigned only after the constructor returns; if construction throws, root stays null and
      // the next call repeats the whole block, registering the identifiers again.
      root = new CruiseControlComposition(symTbl);

    }
    return root;
  }
}
