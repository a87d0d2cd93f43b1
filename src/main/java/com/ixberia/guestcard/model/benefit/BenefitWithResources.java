/*
 * Pairs a Benefit with a list of ResourceWrapper entries. Both start null because there is no
 * constructor, and they are filled only through the setters.
 */
package com.ixberia.guestcard.model.benefit;

import com.ixberia.guestcard.model.resources.ResourceWrapper;

import java.util.List;

public class BenefitWithResources
{
	private Benefit benefit;
	/**
	 * The list reference is kept as given, so later changes the caller makes to it show up here.
	 */
	private List<ResourceWrapper> resources;

	public List<ResourceWrapper> getResources()
	{
		return resources;
	}
	public void setResources(final List<ResourceWrapper> resources)
	{
		this.resources = resources;
	}
	public Benefit getBenefit()
	{
		return benefit;
	}
	public void setBenefit(final Benefit benefit)
	{
		this.benefit = benefit;
	}
}
