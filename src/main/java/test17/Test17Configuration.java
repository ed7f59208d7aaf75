/*
 * Holds the inputP1 message array. The copy constructor copies each element with T_msg.copy, so a
 * copy and its source never share message objects. Equality and hashing use Arrays.deepEquals and
 * deepHashCode, so the queue's contents decide identity.
 */
package test17;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

public class Test17Configuration extends BehaviorConfiguration {

	public T_msg[] inputP1;

	public Test17Configuration() {
		super();

		// 5 for inputP1
		this.inputP1 = new T_msg[0];
	}

	public Test17Configuration(Test17Configuration source) {

		// duplicate

		// inputP1
		this.inputP1 = new T_msg[source.inputP1.length];
		// The element copies mean that replacing the array in one configuration cannot alter
		// another configuration.
		for (int i = 0; i < source.inputP1.length; i++) {
			this.inputP1[i] = T_msg.copy(source.inputP1[i] );
		}
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Test17Configuration(this);
	}

	@Override
	public boolean equals(Object object) {

		if (object instanceof Test17Configuration) {

			Test17Configuration obj = (Test17Configuration) object;

			// inputP1
			if (!Arrays.deepEquals(this.inputP1, obj.inputP1)) {
				return false;
			}

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {

		int hashCode = 17;

		// inputP1
		hashCode = hashCode * 37 + Arrays.deepHashCode(this.inputP1);

		return hashCode;
	}
}
