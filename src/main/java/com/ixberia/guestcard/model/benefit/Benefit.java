/*
 * Mutable data holder for one benefit offer. It holds the display and validity windows, texts,
 * banner, partner and contact data, normal and reduced prices, and reduction settings. It also
 * holds usage limits and ordering and edit fields. Every value enters through the 24-argument
 * constructor and can later be replaced by its setter. Nothing is validated or derived.
 */
package com.ixberia.guestcard.model.benefit;

import com.ixberia.guestcard.model.enums.ReductionType;
import com.ixberia.guestcard.model.enums.TripType;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.misc.PersonGroup;
import com.ixberia.guestcard.model.resources.EmbeddedResource;

public class Benefit
{
	private Long id;
	/**
	 * The display and validity bounds are boxed and may be null. The class never compares them, so
	 * nothing ensures a from value precedes its to value.
	 */
	private Long showFrom;
	private Long showTo;
	private Long validFrom;
	private Long validTo;
	private String title;
	private String description;
	/**
	 * Object references are stored as passed, with no copy, so changes made through another holder
	 * of the same object show up here.
	 */
	private EmbeddedResource banner;
	private ContactInfo contactInfo;
	private String partnerName;
	private String partnerDescription;
	private Address address;
	/**
	 * Prices and the percentage are boxed Floats and may be null. No relation between the normal
	 * price, the reduced price and the reduction percentage is enforced.
	 */
	private Float priceNormal;
	private Float priceReduced;
	private ReductionType reductionType;
	private Float reductionPercentage;
	/**
	 * Limits and counts are plain ints, so they are never null. They have no range check, and zero
	 * or negative values are kept as given.
	 */
	private int minNights;
	private int maxUsagesPerCard;
	private int maxUsagesPerCardPerDay;
	private PersonGroup personGroup;
	private int priority;
	/**
	 * lastEdit is stored as given and is not touched when other fields change through their
	 * setters.
	 */
	private long lastEdit;
	private TripType tripType;
	private int contingent;

	/**
	 * Parameter order differs from field order: maxUsagesPerCardPerDay comes last, after
	 * contingent, although its field sits beside maxUsagesPerCard. Positional calls must follow
	 * this signature.
	 */
	public Benefit(	final Long id,
				   final Long showFrom,
				   final Long showTo,
				   final Long validFrom,
				   final Long validTo,
				   final String title,
				   final String description,
				   final EmbeddedResource banner,
				   final ContactInfo contactInfo,
				   final String partnerName,
				   final String partnerDescription,
				   final Address address,
				   final Float priceNormal,
				   final Float priceReduced,
				   final ReductionType reductionType,
				   final Float reductionPercentage,
				   final int minNights,
				   final int maxUsagesPerCard,
				   final PersonGroup personGroup,
				   final int priority,
				   final long lastEdit,
				   final TripType tripType,
				   final int contingent,
				   final int maxUsagesPerCardPerDay)
	{
		this.id = id;
		this.showFrom = showFrom;
		this.showTo = showTo;
		this.validFrom = validFrom;
		this.validTo = validTo;
		this.title = title;
		this.description = description;
		this.banner = banner;
		this.contactInfo = contactInfo;
		this.partnerName = partnerName;
		this.partnerDescription = partnerDescription;
		this.address = address;
		this.priceNormal = priceNormal;
		this.priceReduced = priceReduced;
		this.reductionType = reductionType;
		this.reductionPercentage = reductionPercentage;
		this.minNights = minNights;
		this.maxUsagesPerCard = maxUsagesPerCard;
		this.maxUsagesPerCardPerDay = maxUsagesPerCardPerDay;
		this.personGroup = personGroup;
		this.priority = priority;
		this.lastEdit = lastEdit;
		this.tripType = tripType;
		this.contingent = contingent;
	}

	/**
	 * Getters return the stored value or reference directly, and setters overwrite it without
	 * checks.
	 */
	public Long getId()
	{
		return id;
	}
	public void setId(final Long id)
	{
		this.id = id;
	}
	public Long getShowFrom()
	{
		return showFrom;
	}
	public void setShowFrom(final Long showFrom)
	{
		this.showFrom = showFrom;
	}
	public Long getShowTo()
	{
		return showTo;
	}
	public void setShowTo(final Long showTo)
	{
		this.showTo = showTo;
	}
	public Long getValidFrom()
	{
		return validFrom;
	}
	public void setValidFrom(final Long validFrom)
	{
		this.validFrom = validFrom;
	}
	public Long getValidTo()
	{
		return validTo;
	}
	public void setValidTo(final Long validTo)
	{
		this.validTo = validTo;
	}
	public String getTitle()
	{
		return title;
	}
	public void setTitle(final String title)
	{
		this.title = title;
	}
	public String getDescription()
	{
		return description;
	}
	public void setDescription(final String description)
	{
		this.description = description;
	}
	public EmbeddedResource getBanner()
	{
		return banner;
	}
	public void setBanner(final EmbeddedResource banner)
	{
		this.banner = banner;
	}
	public ContactInfo getContactInfo()
	{
		return contactInfo;
	}
	public void setContactInfo(final ContactInfo contactInfo)
	{
		this.contactInfo = contactInfo;
	}
	public String getPartnerName()
	{
		return partnerName;
	}
	public void setPartnerName(final String partnerName)
	{
		this.partnerName = partnerName;
	}
	public String getPartnerDescription()
	{
		return partnerDescription;
	}
	public void setPartnerDescription(final String partnerDescription)
	{
		this.partnerDescription = partnerDescription;
	}
	public Address getAddress()
	{
		return address;
	}
	public void setAddress(final Address address)
	{
		this.address = address;
	}
	public Float getPriceNormal()
	{
		return priceNormal;
	}
	public void setPriceNormal(final Float priceNormal)
	{
		this.priceNormal = priceNormal;
	}
	public Float getPriceReduced()
	{
		return priceReduced;
	}
	public void setPriceReduced(final Float priceReduced)
	{
		this.priceReduced = priceReduced;
	}
	public ReductionType getReductionType()
	{
		return reductionType;
	}
	public void setReductionType(final ReductionType reductionType)
	{
		this.reductionType = reductionType;
	}
	public Float getReductionPercentage()
	{
		return reductionPercentage;
	}
	public void setReductionPercentage(final Float reductionPercentage)
	{
		this.reductionPercentage = reductionPercentage;
	}
	public int getMinNights()
	{
		return minNights;
	}
	public void setMinNights(final int minNights)
	{
		this.minNights = minNights;
	}
	public int getMaxUsagesPerCard()
	{
		return maxUsagesPerCard;
	}
	public void setMaxUsagesPerCard(final int maxUsagesPerCard)
	{
		this.maxUsagesPerCard = maxUsagesPerCard;
	}
	public PersonGroup getPersonGroup()
	{
		return personGroup;
	}
	public void setPersonGroup(final PersonGroup personGroup)
	{
		this.personGroup = personGroup;
	}
	public int getPriority()
	{
		return priority;
	}
	public void setPriority(final int priority)
	{
		this.priority = priority;
	}
	public long getLastEdit()
	{
		return lastEdit;
	}
	public void setLastEdit(final long lastEdit)
	{
		this.lastEdit = lastEdit;
	}
	public TripType getTripType()
	{
		return tripType;
	}
	public void setTripType(final TripType tripType)
	{
		this.tripType = tripType;
	}
	public int getContingent()
	{
		return contingent;
	}
	public void setContingent(final int contingent)
	{
		this.contingent = contingent;
	}
	/**
	 * The daily limit is stored separately from maxUsagesPerCard, and nothing ties one to the
	 * other.
	 */
	public int getMaxUsagesPerCardPerDay()
	{
		return maxUsagesPerCardPerDay;
	}
	public void setMaxUsagesPerCardPerDay(final int maxUsagesPerCardPerDay)
	{
		this.maxUsagesPerCardPerDay = maxUsagesPerCardPerDay;
	}
}
