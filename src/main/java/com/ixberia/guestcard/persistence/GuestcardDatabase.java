package com.ixberia.guestcard.persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixberia.guestcard.persistence.dao.BenefitCollapsedPartnerDAO;
import com.ixberia.guestcard.persistence.dao.BenefitDAO;
import com.ixberia.guestcard.persistence.dao.BenefitFavoriteDAO;
import com.ixberia.guestcard.persistence.dao.CardActivationDAO;
import com.ixberia.guestcard.persistence.dao.CardHolderDAO;
import com.ixberia.guestcard.persistence.dao.EventDao;
import com.ixberia.guestcard.persistence.dao.GastronomicCategoryDAO;
import com.ixberia.guestcard.persistence.dao.GastronomicPoiDAO;
import com.ixberia.guestcard.persistence.dao.InterestDAO;
import com.ixberia.guestcard.persistence.dao.MoreEntryDAO;
import com.ixberia.guestcard.persistence.dao.NewsCategoryDAO;
import com.ixberia.guestcard.persistence.dao.NewsEntryDAO;
import com.ixberia.guestcard.persistence.dao.ResourceWrapperDAO;
import com.ixberia.guestcard.persistence.dao.WeatherForecastDAO;
import com.ixberia.guestcard.persistence.dao.WeatherStationDAO;

/**
 * Database class
 */
public abstract class GuestcardDatabase extends RoomDatabase {


    /**
     * Singleton references to database instance
     */
    private static volatile GuestcardDatabase INSTANCE;


    /**
     * Get a reference to the application's database
     *
     * @param context application context
     * @return reference to database instance
     */
    public static GuestcardDatabase getDatabase(final Context context) {

        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building a database.
        if (INSTANCE == null) {

            /* synchronize on database class */
            synchronized (GuestcardDatabase.class) {

                if (INSTANCE == null) {

                    /* build database, dropping it on schema changes */
                    INSTANCE = Room
                        .databaseBuilder(context.getApplicationContext(), GuestcardDatabase.class, "erlebniscard_database")
                        .fallbackToDestructiveMigration()
                        .build();
                }
            }
        }

        // Every later call returns this same instance; the context passed then is not used.
        return INSTANCE;
    }


    /**
     * Convenience method to get a reference to the application's database from anywhere in the code
     * When using this method only, an instance of the database must have already been created using @{@link #getDatabase(Context)}
     *
     * @return reference to database instance
     */
    public static GuestcardDatabase getDatabase() {

        // This overload cannot build the database itself, so it fails fast instead of returning
        // null when getDatabase(Context) has not run yet.
        if (INSTANCE == null) {
            throw new IllegalStateException("ErlebnisCardDatabase hast not been initialized - need to call getDataBase(Context) before");
        }

        return INSTANCE;
    }


    /**
     * Getter to resource wrapper dao
     *
     * @return resource wrapper dao
     */
    public abstract ResourceWrapperDAO resourceWrapperDAO();


    /**
     * Getter to benefit dao
     *
     * @return benefit dao
     */
    public abstract BenefitDAO benefitDAO();


    /**
     * Getter to favorite benefit dao
     *
     * @return benefit dao
     */
    public abstract BenefitFavoriteDAO benefitFavoriteDAO();


    /**
     * Getter to interest dao
     *
     * @return interest dao
     */
    public abstract InterestDAO interestDAO();


    /**
     * Getter to news entry dao
     *
     * @return news entry dao
     */
    public abstract NewsEntryDAO newsEntryDAO();


    /**
     * Getter to news category dao
     *
     * @return news category dao
     */
    public abstract NewsCategoryDAO newsCategoryDAO();


    /**
     * Getter to event dao
     *
     * @return event dao
     */
    public abstract EventDao eventDao();


    /**
     * Getter to collapsed benefit partner dao
     *
     * @return collapsed benefit partner dao
     */
    public abstract BenefitCollapsedPartnerDAO benefitCollapsedPartnerDAO();


    /**
     * Getter to card activation dao
     *
     * @return card activation dao
     */
    public abstract CardActivationDAO cardActivationDAO();


    /**
     * Getter to card holder dao
     *
     * @return card holder dao
     */
    public abstract CardHolderDAO cardHolderDAO();


    /**
     * Getter to gastronomic category dao
     *
     * @return gastronomic category dao
     */
    public abstract GastronomicCategoryDAO gastronomicCategoryDAO();


    /**
     * Getter to gastronomic poi dao
     *
     * @return gastronomic poi dao
     */
    public abstract GastronomicPoiDAO gastronomicPoiDAO();


    /**
     * Getter to more entry dao
     *
     * @return more entry dao
     */
    public abstract MoreEntryDAO moreEntryDAO();


    /**
     * Getter to weather forecast dao
     *
     * @return weather forecast dao
     */
    public abstract WeatherForecastDAO weatherForecastDAO();


    /**
     * Getter to weather station dao
     *
     * @return weather station dao
     */
    public abstract WeatherStationDAO weatherStationDAO();


}
