/*
 * Converts the REST layer's DIO transfer objects into the app's model objects through static
 * unwrap methods. Single-object unwraps go through convert, which maps null to null, and nested
 * values are unwrapped recursively, so a missing sub-object yields a null field in the model.
 * Collection unwraps go through convertCollection, which returns null for null or empty input and
 * drops elements that convert to null. News entries and benefits come back as pairs of the model
 * and its resource wrappers, which are linked back to their owner before returning; the map
 * variants key those pairs by the model.
 */
package com.ixberia.guestcard.rest.dto;

import androidx.core.util.Pair;

import com.ixberia.guestcard.functional.Function;
import com.ixberia.guestcard.functional.Supplier;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.card.CardActivation;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.content.MoreEntry;
import com.ixberia.guestcard.model.content.NewsCategory;
import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.model.event.Event;
import com.ixberia.guestcard.model.event.EventDate;
import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;
import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.model.interest.Interest;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.misc.PersonGroup;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.model.resources.ResourceWrapper;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.model.weather.WeatherStation;
import com.ixberia.guestcard.rest.dto.dio.benefit.DIOBenefit;
import com.ixberia.guestcard.rest.dto.dio.card.DIOCardActivation;
import com.ixberia.guestcard.rest.dto.dio.card.DIOCardHolder;
import com.ixberia.guestcard.rest.dto.dio.content.DIOMoreEntry;
import com.ixberia.guestcard.rest.dto.dio.content.DIONewsCategory;
import com.ixberia.guestcard.rest.dto.dio.content.DIONewsEntry;
import com.ixberia.guestcard.rest.dto.dio.event.DIOEvent;
import com.ixberia.guestcard.rest.dto.dio.event.DIOEventDate;
import com.ixberia.guestcard.rest.dto.dio.gastronomy.DIOGastronomicCategory;
import com.ixberia.guestcard.rest.dto.dio.gastronomy.DIOGastronomicPoi;
import com.ixberia.guestcard.rest.dto.dio.interest.DIOInterest;
import com.ixberia.guestcard.rest.dto.dio.location.DIOAddress;
import com.ixberia.guestcard.rest.dto.dio.misc.DIOContactInfo;
import com.ixberia.guestcard.rest.dto.dio.misc.DIOPersonGroup;
import com.ixberia.guestcard.rest.dto.dio.resources.DIOResource;
import com.ixberia.guestcard.rest.dto.dio.resources.DIOResourceWrapper;
import com.ixberia.guestcard.rest.dto.dio.weather.DIOWeatherForecast;
import com.ixberia.guestcard.rest.dto.dio.weather.DIOWeatherStation;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DTOUtil {

    /**
     * Private constructor: the class offers only static helpers and is not instantiated.
     */
    private DTOUtil() {
    }

    /**
     * Null-safe single conversion: the converter runs only for a non-null entity, so converters
     * may dereference their argument directly, and a null entity gives null without calling the
     * converter.
     */
    protected static <W, U> U convert(final W entity, final Function<W, U> converter) {
        if (entity == null) {
            return null;
        }
        return converter.apply(entity);
    }

    /**
     * Builds an ArrayList presized to the input size; the supplier is a lambda, so entities.size()
     * is evaluated only after the emptiness check in the overload below, and a null input never
     * reaches it.
     */
    protected static <W, U> List<U> convertCollection(final Collection<W> entities, final Function<W, U> converter) {
        return convertCollection(entities, converter, () -> new ArrayList<>(entities.size()));
    }

    /**
     * Creates the target collection only for non-empty input, applies the converter to each
     * element in iteration order and skips null results, so the output can be shorter than the
     * input: three entities where one converts to null give a two-element collection. Null or
     * empty input gives null, not an empty collection, so callers must null-check the result.
     */
    @SuppressWarnings("unchecked")
    protected static <W, U, C extends Collection<U>> C convertCollection(final Collection<W> entities, final Function<W, U> converter, final Supplier<C> collectionCreator) {
        if (CollectionUtil.isNotEmpty(entities)) {
            final Collection<U> collection = collectionCreator.get();
            for (W item : entities) {
                final U converted = converter.apply(item);
                if(converted != null){
                    collection.add(converted);
                }
            }
            // The cast is unchecked but holds because the collection came from the supplier typed
            // as C.
            return (C) collection;
        }
        return null;
    }

    public static Address unwrap(final DIOAddress dioAddress) {
        return convert(dioAddress, address -> {
            Float latitude, longitude, altitude;
            // Without a lat/lng object all three coordinates are set to null together, so a
            // missing coordinate object never leaves some coordinates filled.
            if (address.getLatLng() == null) {
                latitude = longitude = altitude = null;
            } else {
                latitude = address.getLatLng().getLatitude();
                longitude = address.getLatLng().getLongitude();
                altitude = address.getLatLng().getAltitude();
            }

            return new Address(address.getStreet(), address.getAddressAddition(), address.getPostalCode(), address.getCity(), address.getCountry(), latitude, longitude, altitude);
        });
    }

    /**
     * The nested address goes through the null-safe address unwrap, so a holder without an address
     * yields a CardHolder with a null address.
     */
    public static CardHolder unwrap(final DIOCardHolder dioCardHolder) {
        return convert(dioCardHolder, holder -> new CardHolder(holder.getId(), holder.getBirthDate(), holder.getLanguage(), holder.getEmail(), holder.getPhone(), holder.getSalutation(), holder.getFirstName(), holder.getLastName(), holder.getAcademicTitlePrefix(), holder.getAcademicTitleSuffix(), unwrap(holder.getAddress()), holder.isMain()));
    }

    public static EmbeddedResource unwrap(final DIOResource dioResource) {
        return convert(dioResource, resource -> new EmbeddedResource(resource.getUrl(), resource.getMimeType(), resource.isThirdParty()));
    }

    public static ContactInfo unwrap(final DIOContactInfo dioContactInfo) {
        return convert(dioContactInfo, info -> new ContactInfo(info.getSalutation(), info.getFirstName(), info.getLastName(), info.getEmail(), info.getPhone()));
    }

    public static NewsCategory unwrap(final DIONewsCategory dioNewsCategory) {
        return convert(dioNewsCategory, category -> new NewsCategory(category.getOrdinal(), category.getName(), category.isEnabled(), category.getId()));
    }

    public static MoreEntry unwrap(final DIOMoreEntry dioMoreEntry) {
        // A missing embedded resource becomes a null resource in the entry.
        return convert(dioMoreEntry, entry -> new MoreEntry(entry.getId(), entry.getTitle(), entry.getOrdinal(), unwrap(entry.getResource())));
    }

    public static Interest unwrap(final DIOInterest dioInterest) {
        return convert(dioInterest, interest -> new Interest(interest.getId(), interest.getName(), interest.isSelected(), interest.getOrdinal()));
    }

    /**
     * Converts both halves of a DTO pair with separate converters; each half goes through convert,
     * so a null half stays null while the other is still converted. The lambda reads dtoPair
     * directly rather than its parameter, which is the same object.
     */
    public static <F, S, V, W> Pair<V, W> unwrap(final DTOPair<F, S> dtoPair, final Function<F, V> firstConverter, final Function<S, W> secondConverter) {
        return convert(dtoPair, pair -> new Pair<>(convert(dtoPair.getFirst(), firstConverter), convert(dtoPair.getSecond(), secondConverter)));
    }

    public static GastronomicCategory unwrap(final DIOGastronomicCategory dioGastronomicCategory) {
        return convert(dioGastronomicCategory, category -> new GastronomicCategory(category.getId(), category.getOrdinal(), category.getName()));
    }

    public static List<GastronomicCategory> unwrapGastronomicCategories(final Collection<DIOGastronomicCategory> dioGastronomicCategories) {
        return convertCollection(dioGastronomicCategories, DTOUtil::unwrap);
    }

    /**
     * Returns the POI with its category links, one CategoryJoin per category id, each carrying the
     * new POI's id: POI 7 with category ids 2 and 5 gives joins (7,2) and (7,5). With no category
     * ids the join list is null.
     */
    public static Pair<GastronomicPoi, List<GastronomicPoi.CategoryJoin>> unwrap(final DIOGastronomicPoi dioGastronomicPoi) {
        return convert(dioGastronomicPoi, poi -> {
            final GastronomicPoi gastronomicPoi = new GastronomicPoi(poi.getId(), poi.getTeaser(), poi.getDescription(), poi.getName(), poi.getEmail(), poi.getWebsite(), poi.getPhone(), unwrap(poi.getAddress()), unwrap(poi.getBanner()));
            final List<GastronomicPoi.CategoryJoin> list = convertCollection(poi.getCategoryIds(), categoryId -> new GastronomicPoi.CategoryJoin(gastronomicPoi.getId(), categoryId));
            return new Pair<>(gastronomicPoi, list);
        });
    }

    /**
     * POIs that convert to null are dropped by convertCollection, so the result may hold fewer
     * pairs than the input.
     */
    public static List<Pair<GastronomicPoi, List<GastronomicPoi.CategoryJoin>>> unwrapGastronomicPois(final Collection<DIOGastronomicPoi> dioGastronomicPois) {
        return convertCollection(dioGastronomicPois, DTOUtil::unwrap);
    }

    public static Pair<NewsEntry, Collection<ResourceWrapper>> unwrap(final DIONewsEntry dioNewsEntry) {
        // Checked explicitly because getResources is called on the DTO after the entry conversion,
        // which convert alone would not guard.
        if (dioNewsEntry == null) {
            return null;
        }
        // The category is dereferenced directly, so this path expects each news entry DTO to carry
        // a category.
        final NewsEntry entry = convert(dioNewsEntry, dioEntry -> new NewsEntry(dioEntry.getId(), dioEntry.getTitle(), dioEntry.getSubTitle(), dioEntry.getText(), dioEntry.getShowFrom(), dioEntry.getShowTo(), dioEntry.getLastModified(), unwrap(dioEntry.getBanner()), unwrap(dioEntry.getContactInfo()), dioEntry.getCategory().getId()));
        // Resource wrappers get a back reference to the converted entry object; the list stays
        // null when the DTO has no resources, and the pair then carries null as its second half.
        final List<ResourceWrapper> list = unwrapResourceWrappers(dioNewsEntry.getResources());
        if (CollectionUtil.isNotEmpty(list)) {
            for (ResourceWrapper wrapper : list) {
                wrapper.setNewsEntry(entry);
            }
        }
        return new Pair<>(entry, list);
    }

    /**
     * Collects one category per news entry, in entry order, without de-duplication: two entries in
     * the same category give two separate NewsCategory objects. Unlike the other collection
     * unwraps this returns an empty list, not null, for empty input, and an entry without a
     * category adds a null element.
     */
    public static List<NewsCategory> unwrapNewsCategories(final Collection<DIONewsEntry> dioNewsEntries) {
        final List<NewsCategory> list = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(dioNewsEntries)) {
            for (DIONewsEntry entry : dioNewsEntries) {
                list.add(unwrap(entry.getCategory()));
            }
        }
        return list;
    }

    public static Pair<Benefit, Collection<ResourceWrapper>> unwrap(final DIOBenefit dioBenefit) {
        if (dioBenefit == null) {
            return null;
        }
        // Follows the news-entry path, except that each resource wrapper receives only the benefit
        // id instead of the benefit object.
        final Benefit benefit = convert(dioBenefit, source -> new Benefit(source.getId(), source.getShowFrom(), source.getShowTo(), source.getValidFrom(), source.getValidTo(), source.getTitle(), source.getDescription(), unwrap(source.getBanner()), unwrap(source.getContactInfo()), source.getPartnerName(), source.getPartnerDescription(), unwrap(source.getAddress()), source.getPriceNormal(), source.getPriceReduced(), source.getReductionType(), source.getReductionPercentage(), source.getMinNights(), source.getMaxUsagesPerCard(), unwrap(source.getPersonGroup()), source.getPriority(), source.getLastEdit(), source.getTripType(), source.getContingent(), source.getMaxUsagesPerCardPerDay()));
        final List<ResourceWrapper> list = unwrapResourceWrappers(dioBenefit.getResources());
        if (CollectionUtil.isNotEmpty(list)) {
            for (ResourceWrapper wrapper : list) {
                wrapper.setBenefitId(benefit.getId());
            }
        }
        return new Pair<>(benefit, list);
    }

    /**
     * Private overload used by the benefit conversion and, via method reference, by
     * unwrapPersonGroups.
     */
    private static PersonGroup unwrap(final DIOPersonGroup dioPersonGroup) {
        return convert(dioPersonGroup, group -> new PersonGroup(group.getId(), group.getName(), group.getLocalizedName(), group.getMinAgeIncl(), group.getMaxAgeExcl()));
    }

    public static List<Pair<Benefit, Collection<ResourceWrapper>>> unwrapBenefits(final Collection<DIOBenefit> dioBenefits) {
        return convertCollection(dioBenefits, DTOUtil::unwrap);
    }

    /**
     * Re-keys the converted pairs by benefit using Benefit's equals and hashCode; if two benefits
     * compare equal, the later one's resources replace the earlier one's. Returns null, not an
     * empty map, when there is nothing to convert.
     */
    public static Map<Benefit, Collection<ResourceWrapper>> unwrapBenefitsIntoMap(final Collection<DIOBenefit> dioBenefits) {
        final List<Pair<Benefit, Collection<ResourceWrapper>>> list = unwrapBenefits(dioBenefits);
        if (CollectionUtil.isNotEmpty(list)) {
            final Map<Benefit, Collection<ResourceWrapper>> map = new HashMap<>(list.size());
            for (Pair<Benefit, Collection<ResourceWrapper>> pair : list) {
                map.put(pair.first, pair.second);
            }
            return map;
        }
        return null;
    }

    public static List<Pair<NewsEntry, Collection<ResourceWrapper>>> unwrapNewsEntries(final Collection<DIONewsEntry> dioNewsEntries) {
        return convertCollection(dioNewsEntries, DTOUtil::unwrap);
    }

    /**
     * Same keying, overwrite and null behaviour as unwrapBenefitsIntoMap, keyed by NewsEntry.
     */
    public static Map<NewsEntry, Collection<ResourceWrapper>> unwrapNewsEntriesIntoMap(final Collection<DIONewsEntry> dioNewsEntries) {
        final List<Pair<NewsEntry, Collection<ResourceWrapper>>> list = unwrapNewsEntries(dioNewsEntries);
        if (CollectionUtil.isNotEmpty(list)) {
            final Map<NewsEntry, Collection<ResourceWrapper>> map = new HashMap<>(list.size());
            for (Pair<NewsEntry, Collection<ResourceWrapper>> pair : list) {
                map.put(pair.first, pair.second);
            }
            return map;
        }
        return null;
    }

    public static ResourceWrapper unwrap(final DIOResourceWrapper dioResourceWrapper) {
        // Owner links are not set here; the news and benefit unwraps fill them in afterwards.
        return convert(dioResourceWrapper, wrapper -> new ResourceWrapper(wrapper.getOrdinal(), wrapper.getTitle(), unwrap(wrapper.getResource())));
    }

    public static Pair<Event, List<EventDate>> unwrap(final DIOEvent event) {
        // The lambda ignores its argument and reads the captured event, which is the same non-null
        // object; the dates list is null when the event has no dates.
        return convert(event, ignored -> new Pair<>(new Event(event.getId(), event.getTitle(), event.getTeaser(), event.getDescription(), event.getBasicCardInfo(), event.getPremiumCardInfo(), event.getMeetingPlace(), event.getPrice(), event.getWebsite(), unwrap(event.getBanner()), unwrap(event.getContactInfo()), unwrap(event.getContactAddress()), unwrap(event.getEventAddress())), unwrapEventDates(event.getDates())));
    }

    public static List<EventDate> unwrapEventDates(final Collection<DIOEventDate> dates) {
        return convertCollection(dates, DTOUtil::unwrap);
    }

    public static EventDate unwrap(final DIOEventDate date) {
        // Keeps the event id carried by the date DTO itself instead of taking it from an enclosing
        // event.
        return convert(date, dioDate -> new EventDate(dioDate.getId(), dioDate.getEventId(), dioDate.getStartTime(), dioDate.getEndTime()));
    }

    public static List<ResourceWrapper> unwrapResourceWrappers(final Collection<DIOResourceWrapper> dioResourceWrappers) {
        // Used by the news and benefit unwraps, which then set owner links on the returned
        // wrappers.
        return convertCollection(dioResourceWrappers, DTOUtil::unwrap);
    }

    public static List<MoreEntry> unwrapMoreEntries(final Collection<DIOMoreEntry> dioMoreEntries) {
        return convertCollection(dioMoreEntries, DTOUtil::unwrap);
    }

    public static List<Interest> unwrapInterests(final Collection<DIOInterest> dioInterests) {
        return convertCollection(dioInterests, DTOUtil::unwrap);
    }

    public static CardActivation unwrap(final DIOCardActivation dioCardActivation) {
        // Adds 86_399_999 ms, one day of 86_400_000 ms minus one, to validTo: a validTo at
        // midnight of the end day becomes 23:59:59.999 of that day. Person groups go through
        // convertCollection, so an activation without groups gets a null list.
        return convert(dioCardActivation, activation -> new CardActivation(
                activation.getId(),
                activation.getCardId(),
                activation.getQRCodeContent(),
                activation.getAccommodationLocation(),
                activation.getValidFrom(),
                // valid until the last millisecond of the end day
                activation.getValidTo() + 86_399_999L,
                activation.getTripType(),
                activation.getNights(),
                unwrapPersonGroups(activation.getPersonGroups())));
    }

    public static List<CardActivation> unwrapCardActivations(final Collection<DIOCardActivation> dioCardActivations) {
        return convertCollection(dioCardActivations, DTOUtil::unwrap);
    }

    public static List<CardHolder> unwrapCardHolders(final Collection<DIOCardHolder> dioSubcards) {
        return convertCollection(dioSubcards, DTOUtil::unwrap);
    }

    public static WeatherStation unwrap(final DIOWeatherStation dioWeatherStation) {
        // Station fields pass through unchanged in the constructor's order.
        return convert(dioWeatherStation, station -> new WeatherStation(station.getBreite(), station.getHoehe(), station.getLaenge(), station.getName(), station.getStatnr(), station.getTimeshift()));
    }

    public static WeatherForecast unwrap(final DIOWeatherForecast dioWeatherForecast) {
        // Most numeric fields arrive as Float and are narrowed with toInteger; dd, rrr, symb, ddh
        // and both text fields are passed unchanged.
        return convert(dioWeatherForecast, forecast -> new WeatherForecast(forecast.getDd(), toInteger(forecast.getFf()), toInteger(forecast.getNebel()), toInteger(forecast.getNschnee()), toInteger(forecast.getRrp()), forecast.getRrr(), toInteger(forecast.getSgrenze()), forecast.getSymb(), toInteger(forecast.getWgew()), toInteger(forecast.getTl()), forecast.getDdh(), forecast.getText_d(), forecast.getText_e(), toInteger(forecast.getTlmax()), toInteger(forecast.getTlmin())));
    }

    /**
     * Float.intValue truncates toward zero, so 3.9 becomes 3 and -2.7 becomes -2; null stays null
     * instead of being unboxed.
     */
    private static Integer toInteger(final Float floatValue) {
        return floatValue != null ? floatValue.intValue() : null;
    }

    /**
     * Converts the category list and the POI list independently: a null or empty side becomes null
     * while the other is still converted, and a null pair gives null.
     */
    public static Pair<List<GastronomicCategory>, List<Pair<GastronomicPoi, List<GastronomicPoi.CategoryJoin>>>> unwrapGastronomicEntries(final DTOPair<List<DIOGastronomicCategory>, List<DIOGastronomicPoi>> gastronomicEntries) {
        return unwrap(gastronomicEntries, DTOUtil::unwrapGastronomicCategories, DTOUtil::unwrapGastronomicPois);
    }

    public static List<Pair<Event, List<EventDate>>> unwrapEvents(final Collection<DIOEvent> events) {
        return convertCollection(events, DTOUtil::unwrap);
    }

    /**
     * Used by the card activation conversion; null or empty input gives null.
     */
    public static List<PersonGroup> unwrapPersonGroups(final Collection<DIOPersonGroup> events) {
        return convertCollection(events, DTOUtil::unwrap);
    }
}
