/*
 * Per-configuration data of the proc2 process, holding only the current state id. The explorer can
 * copy it, compare it and hash it, and two configurations are equal exactly when their state ids
 * match.
 */
package test11_time;

import obp.explorer.runtime.BehaviorConfiguration;

@SuppressWarnings("all")
public class Proc2Configuration
extends BehaviorConfiguration
{
	// current state
	public short state;

	public Proc2Configuration() {}

	public Proc2Configuration(Proc2Configuration bcpy)
	{
		// A copy only needs the one primitive field.
		this.state = bcpy.state;
	}

	@Override
	public BehaviorConfiguration createCopy()
	{ return new Proc2Configuration(this); }

	///////////////////////////////////////////////////////////////////////////
	// Equals.
	///////////////////////////////////////////////////////////////////////////
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof Proc2Configuration)
		{
			Proc2Configuration bcfg = (Proc2Configuration)obj;
			if (state!=bcfg.state)return false;
				return true;
		}
		return false;
	}

	///////////////////////////////////////////////////////////////////////////
	// Hash code.
	///////////////////////////////////////////////////////////////////////////
	@Override
	public int hashCode()
	{
		// 17*37 is 629, so the hash is 629 plus the state: State2 gives 631. Equal states always
		// give equal hashes, which matches equals.
		return 17*37+state;
	}
}
