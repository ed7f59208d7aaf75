/*
 * Models a one-player box-pushing puzzle as a process for a state-space explorer. Each
 * PlayBehavior holds nine transitions, and each guard and action reads and changes the
 * PlayConfiguration stored at this behavior's id in the shared configuration. Every guard passes
 * only while state is Move. The four moves step the player onto a free cell, the four pushes shift
 * a box one cell with the player following, and checkDone switches to Done once all five goal
 * cells hold boxes, after which no transition is enabled. The remaining methods map state names to
 * ids, print configurations and serialize them in a fixed field order.
 */
package sokoban;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class PlayBehavior extends ProcessBehavior {
	/**
	 * Static counter shared by all instances: each constructor call passes the current value as
	 * the process id and then increments it, so the first PlayBehavior gets 1 and the second gets
	 * 2.
	 */
	private static short idSeed = 1;

	/**
	 * These values are stored in PlayConfiguration.state and equal the 1-based positions in
	 * stateNames, which getStateId and getStateName rely on.
	 */
	public static final short Move = 1;
	public static final short Done = 2;


	public PlayBehavior(SymbolsTable symbolsTable) {
		super("play", idSeed++, symbolsTable);
	}

	@Override
	public int getStateId(String state) {
		// Linear search whose result is the array index plus one, so "move" gives 1 (Move) and
		// "done" gives 2 (Done); an unknown name throws rather than returning a sentinel.
		for (short idx = 0; idx < stateNames.length; idx++) {
			if (stateNames[idx].equals(state)) {
				return idx + 1;
			}
		}
		throw new IllegalArgumentException(
				"State '" + state + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(short idx) {
		// Inverse of getStateId: idx must be 1 or 2, and any other value indexes outside
		// stateNames and throws ArrayIndexOutOfBoundsException.
		return stateNames[idx - 1];
	}

	private final String[] stateNames = {
			"move",
			"done",
	};

	/**
	 * Field initializers like this one run after the superclass constructor returns, so id is
	 * already set when each Transition is built and the casts below index this process's own slot.
	 */
	private final Transition checkDone = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			PlayConfiguration config = (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// Once state is Done, every guard in this class fails, so Done is terminal.
			if(config.state != Move) return false;

			return true;
		}

		@Override
		public boolean action(
				ExplorationContext context,
				final List<AtomicAction> actionsRef,
				Configuration configuration) {

			PlayConfiguration config =  (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// Solved when every target cell holds a box
			if(config.a[1][8] == 2 && config.a[2][7] == 2 && config.a[2][8] == 2 && config.a[3][7] == 2 && config.a[3][8] == 2){
				config.state = Done;
				return true;
			}

			// Returns false and leaves the configuration unchanged while any goal cell still lacks
			// a box.
			return false;
		}
	};

	private final Transition moveLeft = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			PlayConfiguration config = (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			if(config.state != Move) return false;

			return true;
		}

		@Override
		public boolean action(
				ExplorationContext context,
				final List<AtomicAction> actionsRef,
				Configuration configuration) {

			PlayConfiguration config =  (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// The player sits at (x, y) and the grid is indexed a[y][x]; the player is not stored
			// in the grid, so 0 means walkable. From the start (1, 1), a[1][0] is a wall, so
			// moveLeft returns false and changes nothing.
			if(config.a[config.y][config.x-1] == 0) {
				config.x--;
				// Keeps the process in Move so every transition stays enabled for the next step.
				config.state = Move;
				return true;
			}

			return false;
		}
	};

	private final Transition moveRight = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			PlayConfiguration config = (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			if(config.state != Move) return false;

			return true;
		}

		@Override
		public boolean action(
				ExplorationContext context,
				final List<AtomicAction> actionsRef,
				Configuration configuration) {

			PlayConfiguration config =  (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// From the start (1, 1), a[1][2] is 0, so x becomes 2.
			if(config.a[config.y][config.x+1] == 0) {
				config.x++;
				config.state = Move;
				return true;
			}

			return false;
		}
	};

	private final Transition moveUp = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			PlayConfiguration config = (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			if(config.state != Move) return false;

			return true;
		}

		@Override
		public boolean action(
				ExplorationContext context,
				final List<AtomicAction> actionsRef,
				Configuration configuration) {

			PlayConfiguration config =  (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// No bounds check is needed here, because the outer rows and columns are walls and a
			// player only ever stands on a 0 cell inside them, so y-1 and x±1 stay in range.
			if(config.a[config.y-1][config.x] == 0) {
				config.y--;
				config.state = Move;
				return true;
			}

			return false;
		}
	};

	private final Transition moveDown = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			PlayConfiguration config = (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			if(config.state != Move) return false;

			return true;
		}

		@Override
		public boolean action(
				ExplorationContext context,
				final List<AtomicAction> actionsRef,
				Configuration configuration) {

			PlayConfiguration config =  (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// From the start (1, 1), a[2][1] is 0, so y becomes 2.
			if(config.a[config.y+1][config.x] == 0) {
				config.y++;
				config.state = Move;
				return true;
			}

			return false;
		}
	};

	private final Transition pushLeft = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {

			PlayConfiguration config = (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			if(config.state != Move) return false;

			return true;
		}

		@Override
		public boolean action(
				ExplorationContext context,
				final List<AtomicAction> actionsRef,
				Configuration configuration) {

			PlayConfiguration config =  (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// The && short-circuits: a player at x = 1 finds the wall a[y][0], never 2, so x-2 is
			// never evaluated as -1. Example: a player at (5, 2) finds a box at a[2][4] and a free
			// a[2][3], so the box moves to a[2][3] and x becomes 4.
			if(config.a[config.y][config.x-1] == 2 && config.a[config.y][config.x-2] == 0) {
				// Builds a fresh 6 by 10 grid and swaps it in before writing, so any other holder
				// of the previous array reference sees no change. The outer array has 6 rows of 10
				// cells, so a grid with more rows or longer rows throws here.
				int[][] tmp1 = new int[6][];
                for (int i=0; i<config.a.length; i++) {
                    tmp1[i] = new int[10];
					for (int j=0; j<config.a[i].length; j++) {
						tmp1[i][j] = config.a[i][j];
					}
				}
               config.a = tmp1;
				// The box lands two cells left; then the grid is copied again and the box's old
				// cell cleared, so exactly one box moves and the number of 2 cells stays the same.
				config.a[config.y][config.x-2] = 2;
				int[][] tmp2 = new int[6][];
                for (int i=0; i<config.a.length; i++) {
                    tmp2[i] = new int[10];
					for (int j=0; j<config.a[i].length; j++) {
						tmp2[i][j] = config.a[i][j];
					}
				}
                config.a = tmp2;
				config.a[config.y][config.x-1] = 0;
				// The player steps into the cell the box left.
				config.x--;
				config.state = Move;
				return true;
			}
			return false;
		}
	};

	private final Transition pushRight = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {

			PlayConfiguration config = (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			if(config.state != Move) return false;

			return true;
		}

		@Override
		public boolean action(
				ExplorationContext context,
				final List<AtomicAction> actionsRef,
				Configuration configuration) {

			PlayConfiguration config =  (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// Example: a player at (1, 2) finds a box at a[2][2] and a free a[2][3], so a[2][3]
			// becomes 2, a[2][2] becomes 0 and x becomes 2.
			if(config.a[config.y][config.x+1] == 2 && config.a[config.y][config.x+2] == 0) {
				int[][] tmp1 = new int[6][];
                for (int i=0; i<config.a.length; i++) {
                    tmp1[i] = new int[10];
                    for (int j=0; j<config.a[i].length; j++) {
                        tmp1[i][j] = config.a[i][j];
                    }
                }
                config.a = tmp1;
				config.a[config.y][config.x+2] = 2;
				int[][] tmp2 = new int[6][];
                for (int i=0; i<config.a.length; i++) {
                    tmp2[i] = new int[10];
                    for (int j=0; j<config.a[i].length; j++) {
                        tmp2[i][j] = config.a[i][j];
                    }
                }
                config.a = tmp2;
				config.a[config.y][config.x+1] = 0;
				config.x++;
				config.state = Move;
				return true;
			}
			return false;
		}
	};

	private final Transition pushUp = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {

			PlayConfiguration config = (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			if(config.state != Move) return false;

			return true;
		}

		@Override
		public boolean action(
				ExplorationContext context,
				final List<AtomicAction> actionsRef,
				Configuration configuration) {

			PlayConfiguration config =  (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// A push needs a box in the adjacent cell and a 0 beyond it, so a box behind a box or
			// a wall blocks it. Example: a player at (2, 4) finds a box at a[3][2] but another box
			// at a[2][2], so pushUp returns false and nothing changes.
			if(config.a[config.y-1][config.x] == 2 && config.a[config.y-2][config.x] == 0) {
				int[][] tmp1 = new int[6][];
                for (int i=0; i<config.a.length; i++) {
                    tmp1[i] = new int[10];
					for (int j=0; j<config.a[i].length; j++) {
						tmp1[i][j] = config.a[i][j];
					}
				}
                config.a = tmp1;
				config.a[config.y-2][config.x] = 2;
				int[][] tmp2 = new int[6][];
                for (int i=0; i<config.a.length; i++) {
                    tmp2[i] = new int[10];
					for (int j=0; j<config.a[i].length; j++) {
						tmp2[i][j] = config.a[i][j];
					}
				}
                config.a = tmp2;
				config.a[config.y-1][config.x] = 0;
				config.y--;
				config.state = Move;
				return true;
			}
			return false;
		}
	};
	private final Transition pushDown = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {

			PlayConfiguration config = (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			if(config.state != Move) return false;

			return true;
		}

		@Override
		public boolean action(
				ExplorationContext context,
				final List<AtomicAction> actionsRef,
				Configuration configuration) {

			PlayConfiguration config =  (PlayConfiguration)
					configuration.behaviorConfigurations[PlayBehavior.this.id];

			// Because of the short-circuit, a player at y = 4 meets the wall in row 5, not a box,
			// so y+2 is never evaluated as 6.
			if(config.a[config.y+1][config.x] == 2 && config.a[config.y+2][config.x] == 0) {
				int[][] tmp1 = new int[6][];
                for (int i=0; i<config.a.length; i++) {
                    tmp1[i] = new int[10];
					for (int j=0; j<config.a[i].length; j++) {
						tmp1[i][j] = config.a[i][j];
					}
				}
                config.a = tmp1;
				config.a[config.y+2][config.x] = 2;
				int[][] tmp2 = new int[6][];
                for (int i=0; i<config.a.length; i++) {
                    tmp2[i] = new int[10];
					for (int j=0; j<config.a[i].length; j++) {
						tmp2[i][j] = config.a[i][j];
					}
				}
                config.a = tmp2;
				config.a[config.y+1][config.x] = 0;
				config.y++;
				config.state = Move;
				return true;
			}
			return false;
		}
	};
	/**
	 * Must be declared after the nine Transition fields, because initializers run in textual order
	 * and an earlier placement would fill the array with nulls; checkDone comes first.
	 */
	private final Transition[] transitions = {
			checkDone,
			moveLeft,
			moveRight,
			moveUp,
			moveDown,
			pushLeft,
			pushRight,
			pushUp,
			pushDown
	};

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// Returns the same array for every configuration; which steps are possible is decided by
		// each transition's guard, not here.
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(
			Configuration configuration) {

		// The no-argument constructor builds the starting board with the player at (1, 1) but
		// leaves state at 0, which is neither Move nor Done, so state is set here.
		PlayConfiguration config = new PlayConfiguration();
		config.state = Move;
		return config;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		PlayConfiguration config = (PlayConfiguration) configuration;

		StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append('\'');
		builder.append(name);
		builder.append("' [");
		// A state other than Move or Done appends no state label.
		switch (config.state) {
			case Move :
				builder.append("@move" + ",");
				break;

			case Done :
				builder.append("@done" + ",");
				break;

		}
		builder.append("\n\t" + "- x=" + Integer.toString(config.x));
		builder.append("\n\t" + "- y=" + Integer.toString(config.y));
		// deepToString prints the grid row by row; the start board's first row prints as [1, 1, 1,
		// 1, 1, 1, 1, 1, 1, 1].
		builder.append("\n\t" + "- a=" + Arrays.deepToString(config.a));
		builder.append("\n]");
		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		PlayConfiguration config = (PlayConfiguration) configuration;
		StringBuilder builder = new StringBuilder();
		builder.append('\'');
		builder.append(name);
		builder.append("' [");
		switch (config.state) {
			case Move :
				builder.append("@move" + ",");
				break;

			case Done :
				builder.append("@done" + ",");
				break;

		}
		// Produces the same fields as toStringConfiguration, but on one line with spaces instead
		// of newlines and without the "proc: " prefix.
		builder.append(" " + "x=" + Integer.toString(config.x));
		builder.append(" " + "y=" + Integer.toString(config.y));
		builder.append(" " + "a=" + Arrays.deepToString(config.a));
		builder.append("]");
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost buffer) {

		PlayConfiguration config = new PlayConfiguration();
		// Read order must mirror writeConfiguration: a short state, then x and y, then 60 ints row
		// by row.
		config.state = buffer.readShort();
		config.x = buffer.readInt();
		config.y = buffer.readInt();
		// The grid is always read as 6 rows of 10, so the writer must have emitted exactly that
		// many cells.
		config.a = new int[6][];
		for (int i=0; i<config.a.length; i++) {
            config.a[i] = new int[10];
			for (int j=0; j<config.a[i].length; j++) {
				config.a[i][j] = buffer.readInt();
			}
		}
		return config;
	}

	@Override
	public void writeConfiguration(Boost buffer,
								   BehaviorConfiguration configuration) {

		PlayConfiguration config = (PlayConfiguration) configuration;

		buffer.writeShort(config.state);
		buffer.writeInt(config.x);
		buffer.writeInt(config.y);
		// Writes as many cells as the grid holds, so only a 6 by 10 grid round-trips through
		// readConfiguration.
		for (int i=0; i<config.a.length; i++) {
			for (int j=0; j<config.a[i].length; j++) {
				buffer.writeInt(config.a[i][j]);
			}
		}
	}
}
