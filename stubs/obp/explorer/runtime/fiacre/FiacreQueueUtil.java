/*
 * Stand-in for the model checker's runtime: queues are arrays, the head first; enqueue and dequeue
 * return a new array and leave the given one as it is.
 */
package obp.explorer.runtime.fiacre;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.obs.AtomicAction;

public class FiacreQueueUtil {
    public static <T> T[] enqueue(T[] queue, T value) {
        T[] result = Arrays.copyOf(queue, queue.length + 1);
        result[queue.length] = value;
        return result;
    }

    public static boolean[] enqueue(boolean[] queue, boolean value) {
        boolean[] result = Arrays.copyOf(queue, queue.length + 1);
        result[queue.length] = value;
        return result;
    }

    public static <T> T[] enqueue(short ownerId, T[] queue, T value, List<AtomicAction> actions) {
        return enqueue(queue, value);
    }

    public static int[] enqueue(short ownerId, int[] queue, int value, List<AtomicAction> actions) {
        int[] result = Arrays.copyOf(queue, queue.length + 1);
        result[queue.length] = value;
        return result;
    }

    public static <T> T[] dequeue(T[] queue) {
        return Arrays.copyOfRange(queue, 1, queue.length);
    }

    public static boolean[] dequeue(boolean[] queue) {
        return Arrays.copyOfRange(queue, 1, queue.length);
    }

    public static <T> T[] dequeue(short ownerId, T[] queue, List<AtomicAction> actions) {
        return dequeue(queue);
    }

    public static int[] dequeue(short ownerId, int[] queue, List<AtomicAction> actions) {
        return Arrays.copyOfRange(queue, 1, queue.length);
    }

    public static <T> T first(T[] queue) {
        return queue[0];
    }

    public static int first(int[] queue) {
        return queue[0];
    }

    public static boolean first(boolean[] queue) {
        return queue[0];
    }
}
