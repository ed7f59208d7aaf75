/*
 * Models a dispatcher process for a state-space explorer: a three-state machine that reads integer
 * commands from the head of a shared queue and forwards a code on one of thirteen broadcast
 * channels. In INIT it sends the boolean handleState on to_software_part once, then waits in
 * WaitCmdEnv, where the queue head picks the transition. Heads 1 to 3 go to the analog switch and
 * move to NotifySoftware without dequeuing, and notifySoftware later reports handleState and
 * dequeues. Heads 4 to 19 go to an EV, gear or door channel, are dequeued at once, and the machine
 * stays waiting. Mutable data lives only in a DispatcherConfiguration per explored configuration,
 * and it is serialized as the state short followed by the handleState boolean.
 */
package soldenix;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.FiacreQueueUtil;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

/**
 * The behavior object holds only fixed wiring: channels, the queue reference and label ids.
 * Everything that changes between configurations sits in the DispatcherConfiguration found at
 * index id of configuration.behaviorConfigurations. One instance can therefore evaluate guards and
 * fire actions on any number of configurations without carrying state from one to the next.
 */
public class DispatcherBehavior
extends ProcessBehavior
{
        
	/**
	 * Shared counter for the ids handed to the superclass. The constructor passes the current
	 * value and then increments it, so the first dispatcher built gets 1 and the second gets 2.
	 * The counter is static and is never reset in this class.
	 */
	private static short idSeed = 1;
    
		/**
	 * Les états :
	 */
	
	
	public final static short INIT = 1;
	
	/**
	 * State codes run 1 to 3 so that they line up with stateNames. getStateId returns position
	 * plus one and getStateName subtracts one, so reordering either the constants or the array
	 * breaks that mapping.
	 */
	public final static short WaitCmdEnv = 2;
	
	/**
	 * Entered only from dispatchHandle, dispatchAnalogSwitchOpen and dispatchAnalogSwitchClose. It
	 * is left only through notifySoftware, which returns to WaitCmdEnv.
	 */
	public final static short NotifySoftware = 3;
	
	
    
    
        
    
    
    
    
    /**
     * Les labels informels :
     */
    
    private final short informalHandle;
    /**
     * Each of these ids is filled in the constructor from table.getInformalId with a fixed label
     * text. The matching transition's action adds it to the trace as an InformalAction before
     * doing its channel output. informalHandle serves dispatchHandle, and the others serve one
     * failure transition each.
     */
    private final short informalAnalogSwitchOpenFailure;
    private final short informalAnalogSwitchCloseFailure;
    private final short informalGeneralEvOpenFailure;
    private final short informalGeneralEvClosedError;
    private final short informalRetractEvOpenFailure;
    private final short informalRetractEvClosedFailure;
    private final short informalExtendEvOpenFailure;
    private final short informalExtendEvClosedFailure;
    private final short informalCloseEvOpenFailure;
    private final short informalCloseEvClosedFailure;
    private final short informalOpenEvOpenFailure;
    private final short informalOpenEvClosedFailure;
    /**
     * The gear and door labels are used by transitions whose queue codes are not in field order.
     * Front, left and right gear match heads 14, 15 and 16, and front, left and right door match
     * heads 17, 19 and 18.
     */
    private final short informalFrontGearFailure;
    private final short informalFrontDoorFailure;
    private final short informalLeftGearFailure;
    private final short informalLeftDoorFailure;
    private final short informalRightGearFailure;
    private final short informalRightDoorFailure;
    
    
    
    
        
    /**
     * Les canaux :
     */
    private final BroadcastChannel to_analogswitch;	
    /**
     * Used by two transitions, sendHandleState and notifySoftware, and both send the single
     * boolean handleState as their payload.
     */
    private final BroadcastChannel to_software_part;	
    /**
     * Each of the five EV channels gets payload 20 from its open-failure transition and 21 from
     * its closed-failure transition. Each channel is the target of exactly two transitions.
     */
    private final BroadcastChannel to_general_EV;	
    private final BroadcastChannel to_retract_EV;	
    private final BroadcastChannel to_extend_EV;	
    private final BroadcastChannel to_close_EV;	
    private final BroadcastChannel to_open_EV;	
    /**
     * Each gear and door channel is the target of a single transition, and the value it outputs is
     * the same number that was at the queue head.
     */
    private final BroadcastChannel to_front_gear;	
    private final BroadcastChannel to_front_door;	
    private final BroadcastChannel to_left_gear;	
    private final BroadcastChannel to_left_door;	
    private final BroadcastChannel to_right_gear;	
    private final BroadcastChannel to_right_door;	
    
    
    
    /**
     * Les références :
     */
    private final ReferencedArgument<int[]> fromEnvRef;
    
    
    /**
     * Constructeur :
     */
    public DispatcherBehavior(
        final SymbolsTable table,
        final BroadcastChannel to_analogswitch,
        final BroadcastChannel to_software_part,
        final BroadcastChannel to_general_EV,
        final BroadcastChannel to_retract_EV,
        final BroadcastChannel to_extend_EV,
        final BroadcastChannel to_close_EV,
        final BroadcastChannel to_open_EV,
        final BroadcastChannel to_front_gear,
        final BroadcastChannel to_front_door,
        final BroadcastChannel to_left_gear,
        final BroadcastChannel to_left_door,
        final BroadcastChannel to_right_gear,
        final BroadcastChannel to_right_door,
        final ReferencedArgument<int[]> fromEnvRef
        )
    {
        // Post-increment: the superclass receives the current seed and the seed moves on for the
        // next instance built.
        super("Dispatcher",idSeed++,table);
        this.to_analogswitch = to_analogswitch;
        this.to_software_part = to_software_part;
        this.to_general_EV = to_general_EV;
        this.to_retract_EV = to_retract_EV;
        this.to_extend_EV = to_extend_EV;
        this.to_close_EV = to_close_EV;
        this.to_open_EV = to_open_EV;
        this.to_front_gear = to_front_gear;
        this.to_front_door = to_front_door;
        this.to_left_gear = to_left_gear;
        this.to_left_door = to_left_door;
        this.to_right_gear = to_right_gear;
        this.to_right_door = to_right_door;
        
        // Fills the inherited outputChannels with all thirteen channels in constructor parameter
        // order. Every channel that some transition below outputs on appears in this array.
        outputChannels = new Channel [] {
            this.to_analogswitch,
            this.to_software_part,
            this.to_general_EV,
            this.to_retract_EV,
            this.to_extend_EV,
            this.to_close_EV,
            this.to_open_EV,
            this.to_front_gear,
            this.to_front_door,
            this.to_left_gear,
            this.to_left_door,
            this.to_right_gear,
            this.to_right_door
        };
        
        // Reference to an int array used as a FIFO of commands. Transitions read it with
        // get(configuration) and write it back with set(configuration, queue). The transitions
        // that change it flag fromEnvRef.ownerId in updateModifiedBehaviors, so the array belongs
        // to the configuration slot of that owner rather than to this behavior.
        this.fromEnvRef = fromEnvRef;
        
        
        /**
         * Les labels informels :
         */
        informalHandle = table.getInformalId("HANDLE recu");
        // Label texts are resolved to short ids once, here. During exploration the transitions
        // only add the stored ids to the trace. A text passed here is what the trace shows for the
        // matching transition.
        informalAnalogSwitchOpenFailure = table.getInformalId("ANALOG_SWITCH_OPEN_FAILURE recu");
        informalAnalogSwitchCloseFailure = table.getInformalId("ANALOG_SWITCH_CLOSE_FAILURE recu");
        informalGeneralEvOpenFailure = table.getInformalId("GENERAL_EV_OPEN_FAILURE recu");
        informalGeneralEvClosedError = table.getInformalId("GENERAL_EV_CLOSED_ERR recu");
        informalRetractEvOpenFailure = table.getInformalId("RETRACT_EV_OPEN_FAILURE recu");
        informalRetractEvClosedFailure = table.getInformalId("RETRACT_EV_CLOSED_FAILURE recu");
        informalExtendEvOpenFailure = table.getInformalId("EXTEND_EV_OPEN_FAILURE recu");
        informalExtendEvClosedFailure = table.getInformalId("EXTEND_EV_CLOSED_FAILURE recu");
        informalCloseEvOpenFailure = table.getInformalId("CLOSE_EV_OPEN_FAILURE recu");
        informalCloseEvClosedFailure = table.getInformalId("CLOSE_EV_CLOSED_FAILURE recu");
        informalOpenEvOpenFailure = table.getInformalId("OPEN_EV_OPEN_FAILURE recu");
        informalOpenEvClosedFailure = table.getInformalId("OPEN_EV_CLOSED_FAILURE recu");
        informalFrontGearFailure = table.getInformalId("FRONT_GEAR_FAILURE recu");
        informalFrontDoorFailure = table.getInformalId("FRONT_DOOR_FAILURE recu");
        informalLeftGearFailure = table.getInformalId("LEFT_GEAR_FAILURE recu");
        informalLeftDoorFailure = table.getInformalId("LEFT_DOOR_FAILURE recu");
        informalRightGearFailure = table.getInformalId("RIGHT_GEAR_FAILURE recu");
        informalRightDoorFailure = table.getInformalId("RIGHT_DOOR_FAILURE recu");
        

    }
    
    
    /**
     * Méthodes liées à l'identification des états :
     */
    private final String [] stateNames = {
        "INIT", "waitCmdEnv", "notifySoftware"
    };
    
    /**
     * Linear, case-sensitive search that returns the 1-based position. For example, "waitCmdEnv"
     * matches at i = 1 and returns 2, which equals WaitCmdEnv. "WaitCmdEnv" with a capital W
     * matches nothing and throws IllegalArgumentException naming this process.
     */
    @Override
    public int getStateId(String stateName)
    {
        for(short i = 0; i < stateNames.length; i++)
            if(stateNames[i].equals(stateName))
                return i+1;
        throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+name+"'.");
    }
    /**
     * Inverse of getStateId. Index 3 gives stateNames[2], which is "notifySoftware". An index of 0
     * or above 3 throws ArrayIndexOutOfBoundsException because no range check is made.
     */
    @Override
    public String getStateName(final short stateIndex)
    {
        return stateNames[stateIndex-1];
    }
    
    /**
     * CODE :
     */
	
	
	
        
    private final Transition sendHandleState = new Transition(id)
    {
        // sendHandleState is the one-time start-up transition. It is bound to to_software_part
        // with synchronisation type 2, the same type that every channel-bound transition in this
        // class returns. It fires only from INIT and leads to WaitCmdEnv.
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_software_part.id;
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            // The cast requires the slot at index id to hold a DispatcherConfiguration. Both
            // createInitialConfiguration and readConfiguration build that type.
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
                
                
            // No transition in this class assigns INIT, so along any path this transition fires at
            // most once. It can fire only from the initial configuration, or from a read
            // configuration whose stored state is 1.
            if(localConfiguration.state != INIT)
                return false;
            
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            // Sends the current handleState. In a configuration from createInitialConfiguration
            // this is false, because nothing has toggled it yet.
            to_software_part.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {localConfiguration.handleState});
            
            // From here on the queue head decides which transition is enabled.
            localConfiguration.state = WaitCmdEnv;
            
            return true;
        }
    };
    
    
    
    
        
    /**
     * waitCmdEnvIdle is a local self-loop with no channel binding. It keeps a waiting dispatcher
     * enabled while the command queue is empty, and its action changes nothing in the
     * configuration. Because it never touches the queue, it has no updateModifiedBehaviors
     * override.
     */
    private final Transition waitCmdEnvIdle = new Transition(id)
    {
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            // The queue is fetched before the state check, so get(configuration) runs on every
            // guard evaluation, even when the state test then fails.
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            // This is the exact complement of the length test in the dispatch guards. In
            // WaitCmdEnv, an empty queue enables only this loop. A non-empty queue disables it,
            // and then a dispatch transition is enabled only if the head lies between 1 and 19.
            if(queue.length != 0)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            
            // Writes the value the guard already required, so the configuration after firing
            // equals the one before.
            localConfiguration.state = WaitCmdEnv;
            
            return true;
        }
    };
    
    
    
    
        
    /**
     * dispatchHandle handles queue head 1. It logs informalHandle, flips handleState, sends 1 on
     * to_analogswitch and moves to NotifySoftware. It does not dequeue, so the 1 stays at the head
     * until notifySoftware removes it.
     */
    private final Transition dispatchHandle = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_analogswitch.id;
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            // The queue is fetched before the state check, as in every queue-reading guard in this
            // class.
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            // The length test must come before FiacreQueueUtil.first so that first is never asked
            // for the head of an empty array.
            if(queue.length == 0)
                return false;
                
            // Head values 1, 2 and 3 select this transition, dispatchAnalogSwitchOpen and
            // dispatchAnalogSwitchClose respectively. All three share to_analogswitch and go on to
            // NotifySoftware.
            if(FiacreQueueUtil.first(queue) != 1)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            
            
                
            // The label is added before the output, so the trace lists the informal event first
            // and the channel exchange after it.
            trace.add(new InformalAction(
                DispatcherBehavior.this.id,
                informalHandle));
                
                
            // The toggle happens before both this output and the later notifySoftware report.
            // Traced from a fresh configuration with queue [1]: handleState goes from false to
            // true, 1 is sent here, and notifySoftware then sends true and leaves the queue empty.
            localConfiguration.handleState = !(localConfiguration.handleState);
            // The payload 1 repeats the queue head that enabled this transition.
            to_analogswitch.output(
                    DispatcherBehavior.this.id,
                    trace,
                    new Object [] {1});
            
            // The queue is left unchanged, so the command is still queued. No WaitCmdEnv guard can
            // fire until notifySoftware has dequeued it and restored WaitCmdEnv.
            localConfiguration.state = NotifySoftware;
            
            return true;
        }
    };
    
    
    
    
        
    /**
     * dispatchAnalogSwitchOpen handles queue head 2. It logs the analog-switch open-failure label,
     * sends 2 on to_analogswitch and moves to NotifySoftware. handleState is not changed, so the
     * later notifySoftware report repeats whatever value was last sent.
     */
    private final Transition dispatchAnalogSwitchOpen = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_analogswitch.id;
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 2 passes. Heads 1 and 3 go to the sibling analog-switch transitions, and
            // these guards leave no overlap among the three.
            if(FiacreQueueUtil.first(queue) != 2)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            
            
            trace.add(new InformalAction(
                DispatcherBehavior.this.id,
                informalAnalogSwitchOpenFailure));
                
                
            // Payload 2 equals the queue head. The queue itself is not touched here, and
            // notifySoftware removes the head afterwards.
            to_analogswitch.output(
                    DispatcherBehavior.this.id,
                    trace,
                    new Object [] {2});
            
            // Same hand-off as dispatchHandle. Exactly one transition, notifySoftware, is enabled
            // from this state.
            localConfiguration.state = NotifySoftware;
            
            return true;
        }
    };
    
    
    
    
        
    /**
     * dispatchAnalogSwitchClose handles queue head 3. It logs the analog-switch close-failure
     * label, sends 3 on to_analogswitch and moves to NotifySoftware, leaving both the queue and
     * handleState unchanged.
     */
    private final Transition dispatchAnalogSwitchClose = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_analogswitch.id;
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 3 passes. With heads 1 and 2 handled by the siblings, every value the
            // analog switch receives from this class equals the head that selected it.
            if(FiacreQueueUtil.first(queue) != 3)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            
            
            trace.add(new InformalAction(
                DispatcherBehavior.this.id,
                informalAnalogSwitchCloseFailure));
                
                
            // Payload 3 equals the head. The command stays queued until notifySoftware fires.
            to_analogswitch.output(
                    DispatcherBehavior.this.id,
                    trace,
                    new Object [] {3});
            
            localConfiguration.state = NotifySoftware;
            
            return true;
        }
    };
    
    
    
    
        
    /**
     * generalEvOpenFailure handles queue head 4. It logs its label, sends 20 on to_general_EV,
     * removes the head and stays in WaitCmdEnv, so the next command can be taken straight away.
     */
    private final Transition generalEvOpenFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_general_EV.id;
        }
        
        
        // Transitions that write the queue override this hook, and so does notifySoftware.
        // sendHandleState, waitCmdEnvIdle and the three analog-switch transitions do not override
        // it and do not write the queue.
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            // Flags the behavior that owns the queue as changed by this transition, because the
            // action replaces the queue held in that owner's configuration slot.
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Head 4 selects the open failure and head 5 selects the closed error on the same
            // to_general_EV channel.
            if(FiacreQueueUtil.first(queue) != 4)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            // This local copy is the value that the finally block writes back. It is replaced only
            // if dequeue returns normally.
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            // Because of the finally block, the queue is written back even if the output or the
            // dequeue throws. If dequeue throws, the array read at the start is stored unchanged.
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalGeneralEvOpenFailure));
                    
                    
                // The output comes before the dequeue, and both receive the trace, so any entries
                // they add follow the informal label in that order.
                to_general_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {20});
                // dequeue returns the queue to keep, and the result must be reassigned because the
                // finally block stores this variable. Example: [4, 14] becomes [14], after which
                // frontGearFailure is the enabled transition.
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                // Stays in WaitCmdEnv, unlike the analog-switch transitions, because this command
                // has already been consumed here.
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                // Stores the shortened queue through the reference, so the change lands in the
                // owner's configuration slot that updateModifiedBehaviors flagged.
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * generalEvClosedError handles queue head 5. It follows the same log, output, dequeue and
     * stay-waiting sequence as generalEvOpenFailure, but sends 21 instead of 20 on to_general_EV.
     */
    private final Transition generalEvClosedError = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_general_EV.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 5 passes. Heads 4 and 5 are the two commands routed to to_general_EV.
            if(FiacreQueueUtil.first(queue) != 5)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalGeneralEvClosedError));
                    
                    
                // Payload 21 marks the closed variant. Across the five EV channels, 20 is used for
                // open failures and 21 for closed ones.
                to_general_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {21});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * retractEvOpenFailure handles queue head 6. It logs its label, sends 20 on to_retract_EV,
     * dequeues and stays in WaitCmdEnv.
     */
    private final Transition retractEvOpenFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_retract_EV.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            // Needed because the action below replaces the queue array.
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Heads 6 and 7 are the pair routed to to_retract_EV.
            if(FiacreQueueUtil.first(queue) != 6)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalRetractEvOpenFailure));
                    
                    
                // Payload 20 is not the head value 6. EV transitions encode only open or closed in
                // the payload, while the channel tells which EV is meant.
                to_retract_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {20});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * retractEvClosedFailure handles queue head 7. It sends 21 on to_retract_EV, then dequeues and
     * keeps waiting for the next command.
     */
    private final Transition retractEvClosedFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_retract_EV.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 7 passes.
            if(FiacreQueueUtil.first(queue) != 7)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalRetractEvClosedFailure));
                    
                    
                // Closed variant payload 21, output before the head is removed.
                to_retract_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {21});
                // Example: [7] becomes [], which leaves waitCmdEnvIdle as the only enabled
                // transition of this class.
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * extendEvOpenFailure handles queue head 8. It logs its label, sends 20 on to_extend_EV,
     * removes the head and remains in WaitCmdEnv.
     */
    private final Transition extendEvOpenFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_extend_EV.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Heads 8 and 9 are the pair routed to to_extend_EV.
            if(FiacreQueueUtil.first(queue) != 8)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalExtendEvOpenFailure));
                    
                    
                // Open-variant payload 20, sent before the queue is shortened.
                to_extend_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {20});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * extendEvClosedFailure handles queue head 9. It sends 21 on to_extend_EV, dequeues and stays
     * in WaitCmdEnv.
     */
    private final Transition extendEvClosedFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_extend_EV.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 9 passes.
            if(FiacreQueueUtil.first(queue) != 9)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalExtendEvClosedFailure));
                    
                    
                to_extend_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {21});
                // The returned array replaces the local copy, so the finally block stores the
                // shortened queue.
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * closeEvOpenFailure handles queue head 10. It logs its label, sends 20 on to_close_EV,
     * removes the head and keeps waiting.
     */
    private final Transition closeEvOpenFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_close_EV.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Heads 10 and 11 are the pair routed to to_close_EV.
            if(FiacreQueueUtil.first(queue) != 10)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalCloseEvOpenFailure));
                    
                    
                // Open-variant payload 20.
                to_close_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {20});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * closeEvClosedFailure handles queue head 11. It sends 21 on to_close_EV, dequeues and stays
     * in WaitCmdEnv.
     */
    private final Transition closeEvClosedFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_close_EV.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 11 passes.
            if(FiacreQueueUtil.first(queue) != 11)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalCloseEvClosedFailure));
                    
                    
                // Closed-variant payload 21, output before the dequeue.
                to_close_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {21});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * openEvOpenFailure handles queue head 12. It logs its label, sends 20 on to_open_EV, dequeues
     * and remains waiting.
     */
    private final Transition openEvOpenFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_open_EV.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Heads 12 and 13 are the last EV pair and are routed to to_open_EV.
            if(FiacreQueueUtil.first(queue) != 12)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalOpenEvOpenFailure));
                    
                    
                // Open-variant payload 20.
                to_open_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {20});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * openEvClosedFailure handles queue head 13. It sends 21 on to_open_EV, removes the head and
     * stays in WaitCmdEnv.
     */
    private final Transition openEvClosedFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_open_EV.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 13 passes. It is the last EV code, and heads 14 to 19 belong to gears and
            // doors.
            if(FiacreQueueUtil.first(queue) != 13)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalOpenEvClosedFailure));
                    
                    
                // Closed-variant payload 21.
                to_open_EV.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {21});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * frontGearFailure handles queue head 14. It logs its label, sends 14 on to_front_gear,
     * dequeues and stays in WaitCmdEnv. For gears and doors the payload equals the head value.
     */
    private final Transition frontGearFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_front_gear.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Gear heads run 14, 15, 16 for front, left and right. Door heads are not in the same
            // order.
            if(FiacreQueueUtil.first(queue) != 14)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalFrontGearFailure));
                    
                    
                // Payload 14 repeats the head that enabled the transition.
                to_front_gear.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {14});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * frontDoorFailure handles queue head 17. It sends 17 on to_front_door, removes the head and
     * keeps waiting.
     */
    private final Transition frontDoorFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_front_door.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Door heads are 17 for front, 19 for left and 18 for right, so changing a door code
            // means editing both the guard and the payload of the matching transition.
            if(FiacreQueueUtil.first(queue) != 17)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalFrontDoorFailure));
                    
                    
                // Payload 17 equals the head value.
                to_front_door.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {17});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * leftGearFailure handles queue head 15. It logs its label, sends 15 on to_left_gear, dequeues
     * and remains in WaitCmdEnv.
     */
    private final Transition leftGearFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_left_gear.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 15 passes.
            if(FiacreQueueUtil.first(queue) != 15)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalLeftGearFailure));
                    
                    
                // Payload 15 equals the head value.
                to_left_gear.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {15});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * leftDoorFailure handles queue head 19, the highest code this class recognizes. It sends 19
     * on to_left_door, dequeues and keeps waiting.
     */
    private final Transition leftDoorFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_left_door.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // A head above 19 or below 1 passes none of the WaitCmdEnv guards. Since the queue is
            // then non-empty, waitCmdEnvIdle is disabled as well, and this behavior has no enabled
            // transition.
            if(FiacreQueueUtil.first(queue) != 19)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalLeftDoorFailure));
                    
                    
                // Payload 19 equals the head value.
                to_left_door.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {19});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * rightGearFailure handles queue head 16. It sends 16 on to_right_gear, removes the head and
     * stays in WaitCmdEnv.
     */
    private final Transition rightGearFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_right_gear.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 16 passes.
            if(FiacreQueueUtil.first(queue) != 16)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalRightGearFailure));
                    
                    
                // Payload 16 equals the head value.
                to_right_gear.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {16});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * rightDoorFailure handles queue head 18. It logs its label, sends 18 on to_right_door,
     * dequeues and remains waiting.
     */
    private final Transition rightDoorFailure = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_right_door.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
            
            if(localConfiguration.state != WaitCmdEnv)
                return false;
            
            
            if(queue.length == 0)
                return false;
                
            // Only head 18 passes.
            if(FiacreQueueUtil.first(queue) != 18)
                return false;
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                trace.add(new InformalAction(
                    DispatcherBehavior.this.id,
                    informalRightDoorFailure));
                    
                    
                // Payload 18 equals the head value.
                to_right_door.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {18});
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
        
    /**
     * notifySoftware closes the round trip started by the three analog-switch transitions. It
     * sends handleState on to_software_part, removes the command those transitions left at the
     * queue head, and returns to WaitCmdEnv.
     */
    private final Transition notifySoftware = new Transition(id)
    {
        @Override
        public short getSynchronisationType()
        {
            return 2;
        }
        @Override
        public short getSynchronisationChannelId()
        {
            return to_software_part.id;
        }
        
        
        @Override
        public void updateModifiedBehaviors(
            final Configuration configuration,
            final ExplorationContext context,
            final boolean [] modifiedIds)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            // Flagged because the action replaces the queue array.
            modifiedIds[DispatcherBehavior.this.fromEnvRef.ownerId] = true;
            
        }
        
        @Override
        public boolean guard(final Configuration configuration,
                final ExplorationContext context)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];    
            
                
            // The guard checks only the state and never looks at the queue. It relies on the
            // analog-switch transition that entered NotifySoftware having left its command still
            // queued.
            if(localConfiguration.state != NotifySoftware)
                return false;
            
            
            return true;
        }
        
        @Override
        public boolean action(
                final ExplorationContext context,
                final List<AtomicAction> trace,
                final Configuration configuration)
        {
            final DispatcherConfiguration localConfiguration
                = (DispatcherConfiguration) configuration.behaviorConfigurations[id];
            
            int [] queue = DispatcherBehavior.this.fromEnvRef.get(configuration);
                
            
            
            try {
                
                // Reports handleState after any toggle. After a head-1 command this is the flipped
                // value, and after a head-2 or head-3 command it is unchanged.
                to_software_part.output(
                        DispatcherBehavior.this.id,
                        trace,
                        new Object [] {localConfiguration.handleState});
                // Removes the analog-switch command that is still at the head. Example: [2, 8]
                // becomes [8], and back in WaitCmdEnv extendEvOpenFailure is enabled next.
                queue = FiacreQueueUtil.dequeue(
                    DispatcherBehavior.this.id,
                    queue,
                    trace);
                
                
                // Returning here lets the queue head select the next transition.
                localConfiguration.state = WaitCmdEnv;
                
                
            } finally {
                DispatcherBehavior.this.fromEnvRef.set(configuration, queue);
            }
            
                
            return true;
        }
    };
    
    
    
    
    /**
     * The fixed set of all twenty-two transitions. Which of them can fire in a given configuration
     * is decided only by their guards.
     */
    private final Transition [] transitions = new Transition []
    {
        sendHandleState,
waitCmdEnvIdle,
dispatchHandle,
dispatchAnalogSwitchOpen,
dispatchAnalogSwitchClose,
generalEvOpenFailure,
generalEvClosedError,
retractEvOpenFailure,
retractEvClosedFailure,
extendEvOpenFailure,
extendEvClosedFailure,
closeEvOpenFailure,
closeEvClosedFailure,
openEvOpenFailure,
openEvClosedFailure,
frontGearFailure,
frontDoorFailure,
leftGearFailure,
leftDoorFailure,
rightGearFailure,
rightDoorFailure,
notifySoftware
    };

	
    @Override
    public Transition [] getTransitions(final Configuration configuration)
    {
        // The same array is returned for every configuration, with no filtering by state.
        return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(
            final Configuration parentConfiguration)
    {
        // Builds the starting configuration that sendHandleState expects: state INIT and
        // handleState false.
        final DispatcherConfiguration localConfiguration = new DispatcherConfiguration();
            
        
        // Fixes the first value sent on to_software_part. The first head-1 command then turns it
        // to true.
        localConfiguration.handleState = false;
        localConfiguration.state = INIT;
        
        return localConfiguration;
    }

    @Override
    public String toStringConfiguration(final BehaviorConfiguration behaviorConfiguration)
    {
        final DispatcherConfiguration localConfiguration = (DispatcherConfiguration) behaviorConfiguration;
        
        final StringBuilder sb = new StringBuilder();
        
        sb.append("proc: ");
        sb.append("'");
        sb.append(name);
        sb.append("' [");
        // The tags use the lower-case stateNames spelling. A state outside 1 to 3, which only
        // readConfiguration could produce, matches no case, so no tag is appended.
        switch(localConfiguration.state)
        {
        case INIT:
            
            sb.append("@INIT,");
            
            break;
        case WaitCmdEnv:
            
            sb.append("@waitCmdEnv,");
            
            break;
        case NotifySoftware:
            
            sb.append("@notifySoftware,");
            
            break;
        }
        
        
        sb.append("\n\t- handleState=");
        sb.append(Boolean.toString(localConfiguration.handleState));
        sb.append("\n]");
        
        return sb.toString();
        
    }

    @Override
    public String toDotStringConfiguration(final BehaviorConfiguration behaviorConfiguration)
    {
        final DispatcherConfiguration localConfiguration = (DispatcherConfiguration) behaviorConfiguration;

        final StringBuilder sb = new StringBuilder();
        
        sb.append("'");
        sb.append(name);
        sb.append("' [");
        // Same three cases as toStringConfiguration, and any other state again adds no tag.
        switch(localConfiguration.state)
        {
        case INIT:
            
            sb.append("@INIT,");
            
            break;
        case WaitCmdEnv:
            
            sb.append("@waitCmdEnv,");
            
            break;
        case NotifySoftware:
            
            sb.append("@notifySoftware,");
            
            break;
        }
        sb.append(" handleState=");
        sb.append(Boolean.toString(localConfiguration.handleState));
        sb.append("]");
        
        return sb.toString();
    }

    /**
     * Reads the fields in the order writeConfiguration writes them, a short state and then the
     * boolean. The state is taken as stored, with no range check.
     */
    @Override
    public BehaviorConfiguration readConfiguration(final Boost boost)
    {
        final DispatcherConfiguration localConfiguration = new DispatcherConfiguration();
        
        localConfiguration.state = boost.readShort();
        
        localConfiguration.handleState = boost.readBoolean();
        
        return localConfiguration;
    }

    /**
     * The order of the fields here must match readConfiguration exactly. Adding a field to
     * DispatcherConfiguration means extending both methods in the same order.
     */
    @Override
    public void writeConfiguration(
            final Boost boost,
            final BehaviorConfiguration behaviorConfiguration)
    {
        final DispatcherConfiguration localConfiguration = (DispatcherConfiguration) behaviorConfiguration;

        boost.writeShort(localConfiguration.state);
        
        boost.writeBoolean(localConfiguration.handleState);
    }
    
}
