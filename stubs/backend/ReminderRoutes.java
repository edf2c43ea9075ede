// Stand-in for the pickup reminder, to-do checklist and scheduled (calendar-linked) event services:
// keeps each user's reminders, checklists and linked events and answers by date.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;
import static backend.RoutePlaceRoutes.error;
import static backend.RoutePlaceRoutes.list;
import static backend.RoutePlaceRoutes.reply;

final class ReminderRoutes {

    private static final String PICKUP = "iTraMS-webservices/webapi/pickupreminder/";
    private static final String CHECKLIST = "iTraMS-webservices/webapi/checkList/";
    private static final String CALENDAR = "iTraMS-webservices/webapi/calendar/events/";
    /** The calendar's kinds of event: the lists kept here and the type the calendar shows them by. */
    private static final String[][] CALENDAR_KINDS = {{"reminders", "PICKUP_REMINDER"}, {"checklists", "TO_DO"}};
    private static final java.util.regex.Pattern DAY = java.util.regex.Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
    /** recordStatus / checklistStatus the to-do screens send: 2 done, 3 deleted. */
    static final int DONE = 2;
    static final int DELETED = 3;

    private ReminderRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", PICKUP + "saveReminderInfo", (be, r) -> save(be, r, "reminders", "Reminder saved successfully"));
        b.on("POST", PICKUP + "updateReminderInfo", (be, r) -> update(be, r, "reminders"));
        b.on("GET", PICKUP + "fetchReminderDetails/([^/]+)", (be, r) -> fetch(be, r, "reminders"));
        b.on("POST", PICKUP + "deleteScheduleReminderdetail", ReminderRoutes::deleteReminder);
        b.on("POST", PICKUP + "remindLaterNotification", ReminderRoutes::remindLater);
        b.on("POST", CHECKLIST + "saveReminderInfo", (be, r) -> save(be, r, "checklists", "Checklist saved successfully"));
        b.on("POST", CHECKLIST + "updateReminderInfo", (be, r) -> update(be, r, "checklists"));
        b.on("GET", CHECKLIST + "fetchReminderDetails/([^/]+)", (be, r) -> fetch(be, r, "checklists"));
        b.on("POST", CHECKLIST + "updateDetailsAsDoneOrDelete", ReminderRoutes::doneOrDelete);
        b.on("POST", CHECKLIST + "updateForRecurringDataAsDone", ReminderRoutes::doneRecurring);
        b.on("POST", CHECKLIST + "updateChecklistAsRemindLater", ReminderRoutes::checklistRemindLater);
        b.on("POST", CHECKLIST + "copyData", ReminderRoutes::copy);
        b.on("GET", CHECKLIST + "fetchUsers/([^/]+)", ReminderRoutes::users);
        b.on("POST", PICKUP + "saveScheduldEvent", ReminderRoutes::saveScheduledEvent);
        b.on("POST", PICKUP + "saveScheduldEventList", ReminderRoutes::saveScheduledEventList);
        b.on("GET", PICKUP + "fetchScheduledEventDetails/([^/]+)", ReminderRoutes::fetchScheduledEvents);
        b.on("GET", CALENDAR + "([0-9-]+)/([0-9-]+)", ReminderRoutes::calendarMonth);
        b.on("GET", CALENDAR + "([0-9-]+)", ReminderRoutes::calendarDay);
    }

    static JsonObject byId(Backend b, String name, String id) {
        for (JsonElement e : list(b, name)) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "eventId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A reminder or checklist of the signed-in user, as the request gives it, with an event id. */
    static MockResponse save(Backend b, Backend.Request r, String name, String message) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (str(body, "reminderEventName") == null || str(body, "reminderEventName").trim().isEmpty()) {
            return error("Event name is required");
        }
        JsonObject item = body.deepCopy();
        if (str(item, "departureTime") != null) {
            // the server answers its times in ISO form, the date and time joined by "T"
            item.addProperty("departureTime", str(item, "departureTime").replaceFirst(" ", "T"));
        } else if (str(item, "startDate") != null) {
            // a recurring one departs first on its start date, at its time
            item.addProperty("departureTime", str(item, "startDate") + "T" + str(item, "notificationTime"));
        }
        // the lists read the place as pickuplocation, absent for a to-do by time
        if (str(item, "pickuplocationName") != null && !str(item, "pickuplocationName").isEmpty()) {
            item.addProperty("pickuplocation", str(item, "pickuplocationName"));
        }
        item.addProperty("eventId", RoutePlaceRoutes.nextId(b));
        item.addProperty("mobileNumber", str(user, "mobileNumber"));
        // the app reads createdBy as a user number: the user's place in the data file
        item.addProperty("createdBy", b.users().indexOf(user) + 1);
        boolean recurring = str(body, "reminderDays") != null && !str(body, "reminderDays").isEmpty();
        item.addProperty("eventType", recurring ? "RECURRING" : "ONETIME");
        // the lists tell one-time from recurring items by reminderType, as the editors name the tabs
        item.addProperty("reminderType", recurring ? "Recurring" : "one-time");
        if ("checklists".equals(name)) {
            item.addProperty("checklistStatus", 1);
        }
        list(b, name).add(item);
        return ok(reply("SUCCESS", message, item.deepCopy()));
    }

    static MockResponse update(Backend b, Backend.Request r, String name) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject details = body.has("reminderdetailsinfo") ? body.getAsJsonObject("reminderdetailsinfo") : body;
        String id = str(body, "eventId") != null ? str(body, "eventId") : str(details, "eventId");
        if (id == null) {
            id = str(details, "pickupReminderEventId");
        }
        JsonObject item = byId(b, name, id);
        if (item == null) {
            return error("Reminder not found");
        }
        for (String key : details.keySet()) {
            if (!"eventId".equals(key)) {
                item.add(key, details.get(key).deepCopy());
            }
        }
        return ok(reply("SUCCESS", "Updated successfully", item.deepCopy()));
    }

    /** The user's items on a date (dd-MM-yyyy or yyyy-MM-dd in the path): those whose start or
     * departure text holds it, and the recurring ones due that day; deleted ones left out. */
    static MockResponse fetch(Backend b, Backend.Request r, String name) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String date = r.match.group(1);
        JsonArray out = new JsonArray();
        for (JsonElement e : list(b, name)) {
            JsonObject item = e.getAsJsonObject();
            if (!String.valueOf(str(user, "mobileNumber")).equals(str(item, "mobileNumber"))
                    || (item.has("checklistStatus") && item.get("checklistStatus").getAsInt() == DELETED)) {
                continue;
            }
            if (onDay(item, date)) {
                out.add(item.deepCopy());
            }
        }
        return ok(reply("SUCCESS", "Reminders fetched", out));
    }

    static MockResponse deleteReminder(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject item = byId(b, "reminders", str(r.body(), "eventId"));
        if (item == null) {
            return error("Reminder not found");
        }
        list(b, "reminders").remove(item);
        JsonObject o = reply("SUCCESS", "Deleted successfully", null);
        o.addProperty("dataModel", "Deleted successfully");
        return ok(o);
    }

    static MockResponse remindLater(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject item = byId(b, "reminders", str(r.body(), "eventId"));
        if (item == null) {
            return error("Reminder not found");
        }
        item.addProperty("remindLater", true);
        JsonObject o = reply("SUCCESS", "You will be reminded later", null);
        o.addProperty("dataModel", "You will be reminded later");
        return ok(o);
    }

    static MockResponse doneOrDelete(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject item = byId(b, "checklists", r.query("checkListIds"));
        String status = r.query("recordStatus");
        if (item == null || status == null) {
            return error("Checklist not found");
        }
        int value = Integer.parseInt(status);
        if (value != DONE && value != DELETED) {
            return error("Unknown status " + value);
        }
        item.addProperty("checklistStatus", value);
        return ok(reply("SUCCESS", value == DONE ? "Marked as done" : "Deleted successfully", null));
    }

    /** One occurrence (updateType "Occurence") or the whole series of a recurring to-do is done. */
    static MockResponse doneRecurring(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject item = byId(b, "checklists", str(body, "checklistId"));
        if (item == null) {
            return error("Checklist not found");
        }
        if ("Occurence".equalsIgnoreCase(str(body, "updateType"))) {
            if (!item.has("doneDates")) {
                item.add("doneDates", new JsonArray());
            }
            item.getAsJsonArray("doneDates").add(str(body, "checklistDate"));
        } else {
            item.addProperty("checklistStatus", body.get("checklistStatus").getAsInt());
        }
        return ok(reply("SUCCESS", "Marked as done", null));
    }

    static MockResponse checklistRemindLater(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject item = byId(b, "checklists", r.query("checkListId"));
        if (item == null) {
            return error("Checklist not found");
        }
        item.addProperty("remindLater", true);
        return ok(reply("SUCCESS", "You will be reminded later", null));
    }

    /** Copies a checklist shared with the user into the user's own list. */
    static MockResponse copy(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonElement ids = r.body().get("checklist");
        JsonArray copied = new JsonArray();
        if (ids != null) {
            JsonArray all = ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
            if (!ids.isJsonArray()) {
                all.add(ids);
            }
            for (JsonElement id : all) {
                String source = id.isJsonObject() ? str(id.getAsJsonObject(), "eventId") : id.getAsString();
                JsonObject item = byId(b, "checklists", source);
                if (item != null) {
                    JsonObject copy = item.deepCopy();
                    copy.addProperty("eventId", RoutePlaceRoutes.nextId(b));
                    copy.addProperty("copiedfromId", source);
                    copy.addProperty("mobileNumber", str(user, "mobileNumber"));
                    list(b, "checklists").add(copy);
                    copied.add(copy.deepCopy());
                }
            }
        }
        return ok(reply("SUCCESS", "Copied successfully", copied));
    }

    /** The other users of the vehicle a checklist can be shared with: [[name, mobile], ...]. */
    static MockResponse users(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray out = new JsonArray();
        for (JsonObject other : b.users()) {
            if (other != user && b.vehicle(r.match.group(1)) != null) {
                JsonArray pair = new JsonArray();
                pair.add(str(other, "firstName"));
                pair.add(str(other, "mobileNumber"));
                out.add(pair);
            }
        }
        return ok(reply("SUCCESS", "Users fetched", out));
    }

    // ---- calendar events linked to a destination

    static MockResponse saveScheduledEvent(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject event = scheduled(b, r.body());
        JsonObject saved = r.body().deepCopy();
        saved.addProperty("scheduledEventId", str(event, "eventId"));
        return ok(reply("SUCCESS", "Event saved successfully", saved));
    }

    /** Keeps an event the app sends (eventName, eventLocation, eventDateTime) as the server lists it. */
    static JsonObject scheduled(Backend b, JsonObject body) {
        JsonObject event = body.deepCopy();
        event.addProperty("eventId", RoutePlaceRoutes.nextId(b));
        event.addProperty("reminderEventName", str(body, "eventName"));
        event.addProperty("pickuplocation", str(body, "eventLocation"));
        if (str(body, "eventDateTime") != null) {
            // the server answers its times in ISO form, the date and time joined by "T"
            event.addProperty("departureTime", str(body, "eventDateTime").replaceFirst(" ", "T"));
        }
        list(b, "scheduledEvents").add(event);
        return event;
    }

    static MockResponse saveScheduledEventList(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        // The body is a JSON array of events.
        String text = r.recorded.getBody().clone().readUtf8();
        JsonArray events = text.isEmpty() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
        JsonArray saved = new JsonArray();
        for (JsonElement e : events) {
            saved.add(scheduled(b, e.getAsJsonObject()).deepCopy());
        }
        return ok(reply("SUCCESS", "Events saved successfully", saved));
    }

    static MockResponse fetchScheduledEvents(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String date = r.match.group(1);
        JsonArray out = new JsonArray();
        for (JsonElement e : list(b, "scheduledEvents")) {
            if (e.toString().contains(date)) {
                out.add(e.deepCopy());
            }
        }
        return ok(reply("SUCCESS", "Events fetched", out));
    }

    /** The user's items that are not deleted, each with the calendar type of its kind. */
    static JsonArray calendarItems(Backend b, JsonObject user) {
        JsonArray out = new JsonArray();
        for (String[] kind : CALENDAR_KINDS) {
            for (JsonElement e : list(b, kind[0])) {
                JsonObject item = e.getAsJsonObject();
                if (String.valueOf(str(user, "mobileNumber")).equals(str(item, "mobileNumber"))
                        && !(item.has("checklistStatus") && item.get("checklistStatus").getAsInt() == DELETED)) {
                    JsonObject event = item.deepCopy();
                    event.addProperty("type", kind[1]);
                    out.add(event);
                }
            }
        }
        return out;
    }

    /** The events of one day (yyyy-MM-dd): dataModel is their list. */
    static MockResponse calendarDay(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String date = r.match.group(1);
        JsonArray out = new JsonArray();
        for (JsonElement e : calendarItems(b, user)) {
            JsonObject item = e.getAsJsonObject();
            if ("RECURRING".equals(str(item, "eventType")) ? onDay(item, date) : date.equals(firstDay(item))) {
                out.add(e);
            }
        }
        return ok(reply("SUCCESS", "Events fetched", out));
    }

    /** The days from start to end (yyyy-MM-dd) that have events: dataModel maps each to its count. */
    static MockResponse calendarMonth(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String start = r.match.group(1);
        String end = r.match.group(2);
        JsonObject days = new JsonObject();
        for (JsonElement e : calendarItems(b, user)) {
            String day = firstDay(e.getAsJsonObject());
            if (day != null && day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                int count = days.has(day) ? Integer.parseInt(days.get(day).getAsString()) : 0;
                days.addProperty(day, String.valueOf(count + 1));
            }
        }
        return ok(reply("SUCCESS", "Events fetched", days));
    }

    /**
     * Whether the item is due on the date: a one-time item whose text holds it; a recurring one on
     * its reminderDays (weekday names, "Tuesday,Saturday") from its startDate to its endDate (yyyy-MM-dd).
     */
    static boolean onDay(JsonObject item, String date) {
        if (!"RECURRING".equals(str(item, "eventType"))) {
            return item.toString().contains(date);
        }
        java.time.LocalDate day = java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern(
                date.indexOf('-') == 4 ? "yyyy-MM-dd" : "dd-MM-yyyy"));
        if (day.isBefore(java.time.LocalDate.parse(str(item, "startDate")))
                || day.isAfter(java.time.LocalDate.parse(str(item, "endDate")))) {
            return false;
        }
        String weekday = day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
        for (String d : str(item, "reminderDays").split(",")) {
            if (d.trim().regionMatches(true, 0, weekday, 0, 3)) {
                return true;
            }
        }
        return false;
    }

    private static String firstDay(JsonObject item) {
        java.util.regex.Matcher m = DAY.matcher(item.toString());
        return m.find() ? m.group() : null;
    }
}
