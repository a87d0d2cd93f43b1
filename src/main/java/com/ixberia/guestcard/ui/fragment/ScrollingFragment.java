/*
 * Abstract base on the package's DialogFragment; its subclasses must implement scrollUp.
 */
package com.ixberia.guestcard.ui.fragment;

public abstract class ScrollingFragment extends DialogFragment
{
	public ScrollingFragment()
	{
		super();
	}

	public ScrollingFragment(final int contentLayoutId)
	{
		super(contentLayoutId);
	}

	public abstract void scrollUp();
}
