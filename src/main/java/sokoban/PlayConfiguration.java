/*
 * Holds one process's game state: the control state, player column x and row y, and the board a
 * indexed a[y][x]. The no-argument constructor builds the fixed starting board, createCopy
 * deep-copies the grid, and equality works on content, so equal positions reached by different
 * move orders compare equal.
 */
package sokoban;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

public class PlayConfiguration extends BehaviorConfiguration {
	public short state;
	public int x;
	public int y;
	public int[][] a;

	public PlayConfiguration() {
        this.x = 1; this.y = 1;
        // Board cells: 0 = free, 1 = wall, 2 = box
        int[][] tmpgrid = new int[6][];
        tmpgrid[0] = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1,  1};
        // Cells left unassigned default to 0 (free), so only walls and boxes are set; the start
        // has five boxes, at a[2][2], a[2][4], a[3][2], a[3][3] and a[3][4].
        int[] tmp_1 = new int[10];
        tmp_1[0] = 1;
        tmp_1[4] = 1;
        tmp_1[9] = 1;
        tmpgrid[1] =tmp_1;
        int[] tmp_2 = new int[10];
        tmp_2[0] = 1;
        tmp_2[2] = 2;
        tmp_2[4] = 2;
        tmp_2[9] = 1;
        tmpgrid[2] =tmp_2;
        int[] tmp_3 = new int[10];
        tmp_3[0] = 1;
        tmp_3[2] = 2;
        tmp_3[3] = 2;
        tmp_3[4] = 2;
        tmp_3[5] = 1;
        tmp_3[6] = 1;
        tmp_3[9] = 1;
        tmpgrid[3] = tmp_3;
        int[] tmp_4 = new int[10];
        tmp_4[0] = 1;
        tmp_4[5] = 1;
        tmp_4[6] = 1;
        tmp_4[7] = 1;
        tmp_4[8] = 1;
        tmp_4[9] = 1;
        tmpgrid[4] = tmp_4;
        tmpgrid[5] = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        this.a = tmpgrid;
	}

	/**
	 * Deep copy: each row is a new array, so moves on the copy never touch this grid; the source
	 * must have 6 rows of at most 10 cells.
	 */
	public PlayConfiguration(PlayConfiguration configuration) {
		this.state = configuration.state;
		this.x = configuration.x;
		this.y = configuration.y;
		this.a = new int[6][];
		for (int i=0; i<configuration.a.length; i++) {
            this.a[i] = new int[10];
			for (int j=0; j<configuration.a[i].length; j++) {
				this.a[i][j] = configuration.a[i][j];
			}
		}
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new PlayConfiguration(this);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof PlayConfiguration) {
			PlayConfiguration configuration = (PlayConfiguration) object;
			if (state != configuration.state)
				return false;
			if (x != configuration.x)
				return false;
			if (y != configuration.y)
				return false;
			// deepEquals compares cell values rather than array identity, so a configuration
			// equals its own copy.
			if (!Arrays.deepEquals(a, configuration.a))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Combines the same four fields that equals checks, so equal configurations always hash
		// equally.
		int result = 17;
		result = 37 * result + state;
		result = 37 * result + x;
		result = 37 * result + y;
		result = 37 * result + Arrays.deepHashCode(a);
		return result;
	}
}
