/*
 * Supplies the insert SQL and the value binding for thirteen tables through one Room
 * EntityInsertionAdapter, with the integer kind choosing both. Room prepares the statement from
 * createQuery and then calls bind once per entity, so for each kind the placeholder order in the
 * SQL and the bind positions must stay in step. Conflict handling differs by table: IGNORE for
 * Dependency, WorkName and WorkTag, ABORT for kinds 7 and 9, and REPLACE for the rest. Kinds 0 to
 * 11 are listed explicitly, and any other value, including a negative one, targets the locations
 * table.
 */
package androidx.work.impl.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;

import com.google.gson.Gson;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.journeyplanner.room.Alarm;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;
import com.evtetro.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.evtetro.sdk.traffic.db.ProbeLocation;

/**
 * Each instance serves exactly one table, since kind is final; inserting into several tables takes
 * one adapter per kind.
 */
public final class MultiTableInserter extends EntityInsertionAdapter {
    // Selects which entity type and table this adapter inserts into.
    public final int kind;

    /**
     * The database is passed to EntityInsertionAdapter, which uses it to compile the statement
     * from createQuery.
     */
    public MultiTableInserter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Each SQL string's column list fixes the 1-based positions that bind fills for the same
        // kind.
        switch (kind) {
            case 0:
                // OR IGNORE skips a row that would break a uniqueness constraint and leaves the
                // existing row unchanged; WorkName and WorkTag in kinds 3 and 5 behave the same
                // way.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                // OR REPLACE deletes any conflicting row and then inserts the new one, so writing
                // the same key twice keeps only the last value.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            case 6:
                // Fourteen placeholders, filled by positions 1 to 14 in the kind 6 branch of bind
                // in the same column order.
                return "INSERT OR REPLACE INTO `document_table` (`id`,`pageOneUrl`,`pageTwoUrl`,`expiryDate`,`documentFormat`,`documentType`,`title`,`uploadedOn`,`docPageOneType`,`docPageTwoType`,`imageResponseOne`,`imageResponseTwo`,`pageOneLastModified`,`pageTwoLastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // Kinds 7 and 8 write the same columns with the same binding; they differ only in
                // that ABORT makes a conflicting insert fail with a constraint error, whereas
                // REPLACE overwrites the conflicting row.
                return "INSERT OR ABORT INTO `alarm_table` (`alarm_id`,`journey_id`,`alarm_time`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `alarm_table` (`alarm_id`,`journey_id`,`alarm_time`) VALUES (?,?,?)";
            case 9:
                // nullif(?, 0) stores a bound id of 0 as NULL and keeps any other value, so id 0
                // becomes NULL and id 5 stays 5; for an integer primary key, NULL lets SQLite
                // choose the row id. Kind 10 differs only in using REPLACE instead of ABORT.
                return "INSERT OR ABORT INTO `calender_events` (`id`,`calender_id`,`event_id`,`event_name`,`event_datetime`,`end_date`,`description`,`event_location`,`event_state`,`latlong`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `calender_events` (`id`,`calender_id`,`event_id`,`event_name`,`event_datetime`,`end_date`,`description`,`event_location`,`event_state`,`latlong`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 11:
                // eLocation is stored as JSON text, produced by Gson in bind.
                return "INSERT OR REPLACE INTO `searchhistory` (`placeId`,`eLocation`,`timestamp`) VALUES (?,?,?)";
            default:
                // Reached for any kind outside 0 to 11; it has eight placeholders, matching
                // positions 1 to 8 of the default branch of bind.
                return "INSERT OR REPLACE INTO `locations`(`time`,`longitude`,`latitude`,`speed`,`heading`,`deviceType`,`engineState`,`altitude`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 0: {
                Dependency entity = (Dependency) value;
                // Nullable strings are bound as NULL explicitly instead of being passed to
                // bindString; the same pattern repeats for every nullable column below.
                if (entity.getWorkSpecId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getWorkSpecId());
                }

                if (entity.getPrerequisiteId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPrerequisiteId());
                }

                break;
            }

            case 1: {
                Preference entity = (Preference) value;
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }

                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    // The boxed Long from getValue is unboxed for bindLong only after the null
                    // check above.
                    statement.bindLong(2, entity.getValue());
                }

                break;
            }

            case 2: {
                SystemIdInfo entity = (SystemIdInfo) value;
                // workSpecId is read as a public field, while generation comes from a getter.
                String workSpecId = entity.workSpecId;
                if (workSpecId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workSpecId);
                }

                // generation and systemId are ints widened to long, because the statement has only
                // a long binder for integers.
                statement.bindLong(2, (long) entity.getGeneration());
                statement.bindLong(3, (long) entity.systemId);
                break;
            }

            case 3: {
                WorkName entity = (WorkName) value;
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }

                if (entity.getWorkSpecId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getWorkSpecId());
                }

                break;
            }

            case 4: {
                WorkProgress entity = (WorkProgress) value;
                if (entity.getWorkSpecId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getWorkSpecId());
                }

                // The progress Data object is serialized to bytes and stored as a blob; a null
                // byte array is bound as NULL.
                byte[] progressBytes = Data.toByteArrayInternal(entity.getProgress());
                if (progressBytes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, progressBytes);
                }

                break;
            }

            case 5: {
                WorkTag entity = (WorkTag) value;
                if (entity.getTag() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTag());
                }

                if (entity.getWorkSpecId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getWorkSpecId());
                }

                break;
            }

            case 6: {
                MyDocumentWalletDataModel entity = (MyDocumentWalletDataModel) value;
                // id is a primitive, bound with no null branch; as a REPLACE target, an existing
                // document with the same id is overwritten.
                statement.bindLong(1, (long) entity.getId());
                if (entity.getPageOneUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPageOneUrl());
                }

                if (entity.getPageTwoUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPageTwoUrl());
                }

                if (entity.getExpiryDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getExpiryDate());
                }

                if (entity.getDocumentFormat() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDocumentFormat());
                }

                if (entity.getDocumentType() == null) {
                    statement.bindNull(6);
                } else {
                    // documentType is nullable here and is widened to long only when present.
                    statement.bindLong(6, (long) entity.getDocumentType());
                }

                if (entity.getTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTitle());
                }

                if (entity.getUploadedOn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUploadedOn());
                }

                if (entity.getDocPageOneType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getDocPageOneType());
                }

                if (entity.getDocPageTwoType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDocPageTwoType());
                }

                if (entity.getImageResponseOne() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getImageResponseOne());
                }

                if (entity.getImageResponseTwo() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getImageResponseTwo());
                }

                if (entity.getPageOneLastModified() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getPageOneLastModified());
                }

                if (entity.getPageTwoLastModified() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getPageTwoLastModified());
                }

                break;
            }

            case 7: {
                Alarm entity = (Alarm) value;
                // alarm_id and alarm_time are bound directly with no null branch; only journey_id
                // can be NULL.
                statement.bindLong(1, (long) entity.alarm_id);
                if (entity.journey_id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.journey_id);
                }

                statement.bindLong(3, entity.alarm_time);
                break;
            }

            case 8: {
                Alarm entity = (Alarm) value;
                // Same binding as kind 7; only the conflict policy in createQuery differs.
                statement.bindLong(1, (long) entity.alarm_id);
                if (entity.journey_id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.journey_id);
                }

                statement.bindLong(3, entity.alarm_time);
                break;
            }

            case 9: {
                EventsTable entity = (EventsTable) value;
                // An id of 0 passes through nullif in the SQL and is stored as NULL.
                statement.bindLong(1, (long) entity.id);
                if (entity.calender_id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.calender_id);
                }

                if (entity.scheduledEventId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.scheduledEventId);
                }

                if (entity.eventName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.eventName);
                }

                if (entity.eventDateTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.eventDateTime);
                }

                if (entity.endDates == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.endDates);
                }

                if (entity.descriptions == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.descriptions);
                }

                if (entity.eventLocation == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.eventLocation);
                }

                // The nullable Boolean becomes an integer: true is bound as 1, false as 0, and
                // null stays NULL in column 9.
                Integer eventStateInt = null;
                Boolean eventState;
                if ((eventState = entity.eventState) != null)
                    eventStateInt = eventState ? 1 : 0;

                if ((eventStateInt == null))
                    statement.bindNull(9);
                else
                    statement.bindLong(9, (long) eventStateInt);

                if (entity.latlong == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.latlong);
                }

                break;
            }

            case 10: {
                EventsTable entity = (EventsTable) value;
                // Same binding as kind 9, paired with the REPLACE form of the statement.
                statement.bindLong(1, (long) entity.id);
                if (entity.calender_id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.calender_id);
                }

                if (entity.scheduledEventId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.scheduledEventId);
                }

                if (entity.eventName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.eventName);
                }

                if (entity.eventDateTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.eventDateTime);
                }

                if (entity.endDates == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.endDates);
                }

                if (entity.descriptions == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.descriptions);
                }

                if (entity.eventLocation == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.eventLocation);
                }

                // Same Boolean-to-integer mapping as kind 9: true gives 1, false gives 0, and null
                // gives NULL.
                Integer eventStateInt = null;
                Boolean eventState;
                if ((eventState = entity.eventState) != null)
                    eventStateInt = eventState ? 1 : 0;

                if ((eventStateInt == null))
                    statement.bindNull(9);
                else
                    statement.bindLong(9, (long) eventStateInt);

                if (entity.latlong == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.latlong);
                }

                break;
            }

            case 11: {
                SearchHistoryEntity entity = (SearchHistoryEntity) value;
                if (entity.getPlaceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPlaceId());
                }

                ELocation location = entity.getELocation();
                // The location is written as Gson JSON text, the same form that the search-history
                // mapping in MultiQueryCallable parses back into an ELocation.
                String json = (new Gson()).toJson(location);
                if (json == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, json);
                }

                // Here the timestamp is treated as nullable and bound as NULL when missing.
                if (entity.getTimestamp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getTimestamp().longValue());
                }

                break;
            }

            default: {
                // The default branch binds a ProbeLocation for the locations statement; only time
                // and deviceType have null branches.
                ProbeLocation location = (ProbeLocation) value;
                if (location.getTime() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, location.getTime());
                }

                // Longitude, latitude, speed and heading fill positions 2 to 5 in the order the
                // INSERT lists them.
                statement.bindDouble(2, location.getLongitude());
                statement.bindDouble(3, location.getLatitude());
                statement.bindDouble(4, location.getSpeed());
                statement.bindDouble(5, location.getHeading());
                if (location.getDeviceType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, location.getDeviceType());
                }

                // engineState is widened to long for bindLong, and altitude fills the last
                // placeholder.
                statement.bindLong(7, (long) location.getEngineState());
                statement.bindDouble(8, location.getAltitude());
                break;
            }
        }
    }
}
