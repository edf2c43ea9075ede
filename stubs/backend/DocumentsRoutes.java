// Stand-in for the documents services: the document wallet (categories, a vehicle's documents,
// their page images on a presigned storage URL), the fuel diary (fuel logs by vehicle) and the
// expense manager (expenses with receipts, their summary) and the AR manual's pack of a variant. Kept per vehicle in memory: a saved
// item is in the next list, a deleted one is gone.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;
import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Serves the documents, fuel-diary, expense and AR-manual routes from JSON kept in the backend's
 * data under "documentsStore", whose one "nextId" counter gives ids to documents, fuel logs,
 * expenses and receipts alike under a lock on that data. Page and receipt bytes sit instead in two
 * static maps shared by every backend, which register empties before binding the routes; PUT, GET
 * and DELETE on wallet paths fill, read and drop them. A document links only pages already
 * uploaded to its vehicleId/type path, so pages must be PUT before the document is saved for it to
 * list them.
 */
final class DocumentsRoutes {

    /** Host of the presigned page URLs (an https: host the stand-in's TLS twin answers for). */
    static final String STORAGE = "https://documents.example/wallet/";
    /** The wallet's document kinds: id, type, description. */
    static final String[][] CATEGORIES = {{"1", "RC", "Registration Certificate"}, {"2", "INSURANCE", "Insurance"},
            {"3", "PUC", "Pollution Under Control"}, {"4", "DL", "Driving Licence"}};

    private DocumentsRoutes() {
    }

    static void register(Backend b) {
        // a new backend starts with no stored pages
        pages.clear();
        pageTypes.clear();
        b.on("GET", "documentwallet/categories", DocumentsRoutes::categories);
        b.on("GET", "documentwallet/documents/vehicles/([^/]+)", DocumentsRoutes::documents);
        b.on("GET", "documentwallet/documents/url/vehicles/([^/]+)", DocumentsRoutes::pageUrls);
        b.on("POST", "documentwallet/documents/(create|update)", DocumentsRoutes::saveDocument);
        b.on("POST", "documentwallet/documents/delete", DocumentsRoutes::deleteDocument);
        b.on("POST", "documentwallet/documents/remindMeDate", DocumentsRoutes::remindMe);
        b.on("POST", "documentwallet/checkMlensAssetVersion", DocumentsRoutes::mlensVersion);
        b.on("POST", "documentwallet/genPresignedUrlForDownloading", DocumentsRoutes::mlensUrl);
        b.on("GET", "wallet/(mlens/.+)", DocumentsRoutes::mlensPack);
        b.on("PUT", "wallet/(.+)", DocumentsRoutes::putPage);
        b.on("GET", "wallet/(.+)", DocumentsRoutes::getPage);
        b.on("DELETE", "wallet/(.+)", DocumentsRoutes::deletePage);
        b.on("POST", "fueldiary/fuelLog/saveFuelLog", DocumentsRoutes::saveFuelLog);
        b.on("GET", "fueldiary/fuelLog/vin/([^/]+)", DocumentsRoutes::fuelLogs);
        b.on("GET", "fueldiary/fuelLog/([^/]+)", DocumentsRoutes::fuelLog);
        b.on("PUT", "fueldiary/fuelLog/([^/]+)/vin/([^/]+)", DocumentsRoutes::editFuelLog);
        b.on("POST", "fueldiary/fuelLog/deleteFuelLog", DocumentsRoutes::deleteFuelLog);
        b.on("POST", "documentwallet/saveExpenseDetails", DocumentsRoutes::saveExpense);
        b.on("POST", "documentwallet/fetchExpenseDetails", DocumentsRoutes::expenseDetails);
        b.on("POST", "documentwallet/fetchExpenseSummary", DocumentsRoutes::expenseSummary);
        b.on("POST", "documentwallet/deleteExpenseDetails", DocumentsRoutes::deleteExpense);
        b.on("GET", "documentwallet/document/read/(.+)", DocumentsRoutes::getPage);
    }

    /** What the documents services keep, in the backend's data; ids count up in "nextId". */
    static JsonObject store(Backend b) {
        synchronized (b.data) {
            JsonObject all = b.data.getAsJsonObject("documentsStore");
            if (all == null) {
                all = new JsonObject();
                all.addProperty("nextId", 1);
                b.data.add("documentsStore", all);
            }
            return all;
        }
    }

    /** The kept items of one kind ("documents", "fuelLogs", "expenses"), by key. */
    static JsonObject kept(Backend b, String kind) {
        synchronized (b.data) {
            JsonObject all = store(b);
            if (!all.has(kind)) {
                all.add(kind, new JsonObject());
            }
            return all.getAsJsonObject(kind);
        }
    }

    static int nextId(Backend b) {
        synchronized (b.data) {
            JsonObject all = store(b);
            int id = all.get("nextId").getAsInt();
            all.addProperty("nextId", id + 1);
            return id;
        }
    }

    /** Page images by storage path: their bytes and content type. */
    static final Map<String, byte[]> pages = new HashMap<>();
    static final Map<String, String> pageTypes = new HashMap<>();

    /** {statusCode, responseMessage: {type, message}, dataModel}. */
    static JsonObject answer(int code, String message, JsonElement dataModel) {
        JsonObject o = RemoteRoutes.singleMessage(code, message);
        o.getAsJsonObject("responseMessage").addProperty("type", code == 200 ? "Success" : "Failure");
        o.add("dataModel", dataModel);
        return o;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    // ---- document wallet

    /** DocumentCategoriesModel {statusCode, responseMessage, dataModel: [{id, documentType, documentDesc, isUserSpecific}]}. */
    static MockResponse categories(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonArray list = new JsonArray();
        for (String[] c : CATEGORIES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(c[0]));
            o.addProperty("documentType", c[1]);
            o.addProperty("documentDesc", c[2]);
            o.addProperty("isUserSpecific", "DL".equals(c[1]));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("responseMessage", "Success");
        o.add("dataModel", list);
        return ok(o);
    }

    /** DocumentWallMainModel: dataModel.documents of the vehicle (MyDocumentWalletDataModel), or the empty wallet's message. */
    static MockResponse documents(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : kept(b, "documents").entrySet()) {
            JsonObject doc = e.getValue().getAsJsonObject();
            if (r.match.group(1).equals(str(doc, "vehicleId"))) {
                JsonObject copy = doc.deepCopy();
                copy.remove("vehicleId");
                list.add(copy);
            }
        }
        // the app reads a response message as "no data": an empty wallet says so, a full one has none
        if (list.size() == 0) {
            return ok(answer(200, "No documents found for user", null));
        }
        JsonObject model = new JsonObject();
        model.add("documents", list);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("dataModel", model);
        return ok(o);
    }

    /** The presigned URLs of a document's pages: {pageOneUrl, pageTwoUrl} for upload or delete. */
    static MockResponse pageUrls(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String base = STORAGE + r.match.group(1) + "/" + r.query("docTypeId") + "/";
        int pagesCount = RemoteRoutes.parseInt(r.query("pages"), 2);
        JsonObject urls = new JsonObject();
        urls.addProperty("pageOneUrl", base + "page1");
        urls.addProperty("pageTwoUrl", pagesCount > 1 ? base + "page2" : "");
        return ok(answer(200, "Success", urls));
    }

    /** Keeps the document (one per vehicle and type); its pages are the ones uploaded to its URLs. */
    static MockResponse saveDocument(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String vehicleId = str(body, "vehicleId");
        String type = str(body, "documentType");
        if (vehicleId == null || type == null) {
            return ok(answer(400, "vehicleId and documentType are required", null));
        }
        String key = vehicleId + "/" + type;
        JsonObject docs = kept(b, "documents");
        JsonObject doc = docs.has(key) ? docs.getAsJsonObject(key) : new JsonObject();
        if (!doc.has("id")) {
            doc.addProperty("id", nextId(b));
        }
        doc.addProperty("vehicleId", vehicleId);
        doc.addProperty("documentType", Integer.parseInt(type));
        doc.addProperty("title", str(body, "title"));
        doc.addProperty("expiryDate", str(body, "expiryDate"));
        doc.addProperty("documentFormat", str(body, "documentFormat"));
        doc.addProperty("uploadedOn", today());
        String base = STORAGE + key + "/";
        synchronized (pages) {
            // a page not uploaded has no URL (the app's list reads an empty one as a page to fetch)
            doc.addProperty("pageOneUrl", pages.containsKey(key + "/page1") ? base + "page1" : null);
            doc.addProperty("pageTwoUrl", pages.containsKey(key + "/page2") ? base + "page2" : null);
            doc.addProperty("docPageOneType", pageTypes.get(key + "/page1"));
            doc.addProperty("docPageTwoType", pageTypes.get(key + "/page2"));
        }
        docs.add(key, doc);
        JsonObject urls = new JsonObject();
        urls.add("pageOneUrl", doc.get("pageOneUrl"));
        urls.add("pageTwoUrl", doc.get("pageTwoUrl"));
        return ok(answer(200, "Document saved", urls));
    }

    /** Removes the vehicle's document of that type and its pages. */
    static MockResponse deleteDocument(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String key = str(body, "vehicleId") + "/" + str(body, "documentType");
        if (kept(b, "documents").remove(key) == null) {
            return ok(answer(404, "Document not found", null));
        }
        synchronized (pages) {
            pages.keySet().removeIf(p -> p.startsWith(key + "/"));
            pageTypes.keySet().removeIf(p -> p.startsWith(key + "/"));
        }
        return ok(answer(200, "Document deleted", null));
    }

    /**
     * The date to remind the user of a document's expiry (PUC, insurance), kept per vehicle and
     * document type; the vehicle's document shows it.
     */
    static MockResponse remindMe(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String key = str(body, "vehicleId") + "/" + str(body, "documentType");
        if (str(body, "vehicleId") == null || str(body, "documentType") == null || str(body, "remindMeDate") == null) {
            return ok(answer(400, "vehicleId, documentType and remindMeDate are required", null));
        }
        kept(b, "reminders").add(key, body.deepCopy());
        JsonElement doc = kept(b, "documents").get(key);
        if (doc != null) {
            doc.getAsJsonObject().add("remindMeDate", body.get("remindMeDate"));
        }
        return ok(answer(200, "Reminder saved", null));
    }

    /** The storage side of a presigned URL: keeps the uploaded bytes, answers an ETag. */
    static MockResponse putPage(Backend b, Backend.Request r) {
        byte[] bytes = r.recorded.getBody().clone().readByteArray();
        synchronized (pages) {
            pages.put(r.match.group(1), bytes);
            pageTypes.put(r.match.group(1), r.header("Content-Type"));
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "\"")
                .setHeader("Last-Modified", new Date().toString());
    }

    static MockResponse getPage(Backend b, Backend.Request r) {
        byte[] bytes;
        String type;
        synchronized (pages) {
            bytes = pages.get(r.match.group(1));
            type = pageTypes.get(r.match.group(1));
        }
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", type != null ? type : "application/octet-stream")
                .setHeader("Last-Modified", new Date().toString())
                .setBody(new Buffer().write(bytes));
    }

    static MockResponse deletePage(Backend b, Backend.Request r) {
        synchronized (pages) {
            pages.remove(r.match.group(1));
            pageTypes.remove(r.match.group(1));
        }
        return new MockResponse().setResponseCode(204);
    }

    // ---- AR manual (M-Lens): one pack per variant, uploaded at MLENS_UPLOADED_AT

    static final String MLENS_UPLOADED_AT = "2025-06-01 10:00:00";

    /** MlensVariantResponse: whether the variant's pack is newer than the one the app has (its "uploadedAt"). */
    static MockResponse mlensVersion(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String variant = str(body, "variant");
        if (variant == null || str(body, "uploadedAt") == null) {
            return ok(answer(400, "variant and uploadedAt are required", null));
        }
        JsonObject model = new JsonObject();
        model.addProperty("bucketKey", "mlens/" + variant.replaceAll("[^A-Za-z0-9]", "_") + "/mlens_pack_v2.zip");
        model.addProperty("isNewVersionAvailable", str(body, "uploadedAt").compareTo(MLENS_UPLOADED_AT) < 0);
        model.addProperty("uploadedAt", MLENS_UPLOADED_AT);
        return ok(answer(200, "Success", model));
    }

    /** MlensUrlDownloadResponse: the presigned storage URL of the pack. */
    static MockResponse mlensUrl(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String key = str(r.body(), "bucketKey");
        if (key == null || !key.startsWith("mlens/")) {
            return ok(answer(404, "No such pack", null));
        }
        JsonObject model = new JsonObject();
        model.addProperty("objectUrl", STORAGE + key);
        return ok(answer(200, "Success", model));
    }

    /**
     * The pack: a zip whose top folder is named after it, with the model, its labels and the
     * content mapping of each label (title, page, icon); sent whole as the first range the app asks for (206).
     */
    static MockResponse mlensPack(Backend b, Backend.Request r) throws java.io.IOException {
        String key = r.match.group(1);
        String name = key.substring(key.lastIndexOf('/') + 1).replaceAll("\\.zip$", "");
        // each label's tell-tale: its title, its page and its icon, as the camera's mapping names them
        JsonArray map = new JsonArray();
        java.util.List<String[]> files = new java.util.ArrayList<>();
        files.add(new String[]{"Model/mlens_configureFile.tflite", "model"});
        files.add(new String[]{"Model/mlens_labels.txt", "steering\nclimate\n"});
        for (String[] t : new String[][]{{"steering", "Steering wheel"}, {"climate", "Climate control"}}) {
            JsonObject tellTale = new JsonObject();
            tellTale.addProperty("tell_tale_id", t[0]);
            tellTale.addProperty("content", t[0] + ".html");
            tellTale.addProperty("title", t[1]);
            tellTale.addProperty("image", t[0] + ".svg");
            map.add(tellTale);
            files.add(new String[]{"ContentAndIcons/" + t[0] + ".html", "<html><body><h1>" + t[1] + "</h1></body></html>"});
            files.add(new String[]{"ContentAndIcons/" + t[0] + ".svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\">"
                    + "<rect width=\"24\" height=\"24\" fill=\"#1565c0\"/></svg>"});
        }
        JsonObject mapping = new JsonObject();
        mapping.add("tell_tale_content_map", map);
        files.add(new String[]{"ContentAndIcons/mlens_mapping.json", mapping.toString()});
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (String[] f : files) {
                zip.putNextEntry(new java.util.zip.ZipEntry(name + "/" + f[0]));
                zip.write(f[1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        byte[] pack = bytes.toByteArray();
        return new MockResponse().setResponseCode(206)
                .setHeader("Content-Type", "application/zip")
                .setHeader("Content-Range", "bytes 0-" + (pack.length - 1) + "/" + pack.length)
                .setBody(new Buffer().write(pack));
    }

    // ---- fuel diary (of the user's selected vehicle)

    /** The app names the vehicle by VIN or by id. */
    static boolean ofVehicle(JsonObject log, String vehicle) {
        return vehicle.equals(str(log, "vin")) || vehicle.equals(str(log, "vehicleId"));
    }

    static MockResponse fuelLogList(JsonArray logs) {
        JsonObject model = new JsonObject();
        model.add("fuelLogs", logs);
        return ok(answer(200, "Success", model));
    }

    /** Keeps the refill as a FuelLog of the selected vehicle; SaveFuelLogResponse. */
    static MockResponse saveFuelLog(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (!body.has("refillDate") || !body.has("quantity") || !body.has("totalCost")) {
            return ok(answer(400, "Refill date, quantity and total cost are required", null));
        }
        int id = nextId(b);
        JsonObject log = body.deepCopy();
        log.addProperty("fuelLogId", String.valueOf(id));
        String vin = RemoteRoutes.selectedVin(user);
        log.addProperty("vin", vin);
        JsonObject vehicle = b.vehicle(vin);
        log.addProperty("vehicleId", vehicle != null ? str(vehicle, "id") : null);
        log.addProperty("username", str(user, "mobileNumber"));
        log.addProperty("manual", true);
        log.addProperty("isModified", false);
        kept(b, "fuelLogs").add(String.valueOf(id), log);
        return ok(answer(200, "Fuel log saved", log.deepCopy()));
    }

    /** FuelLogResponse: the vehicle's logs with start <= refillDate <= end, oldest first. */
    static MockResponse fuelLogs(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        long start = Long.parseLong(r.query("start") != null ? r.query("start") : "0");
        long end = Long.parseLong(r.query("end") != null ? r.query("end") : String.valueOf(Long.MAX_VALUE));
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (Map.Entry<String, JsonElement> e : kept(b, "fuelLogs").entrySet()) {
            JsonObject log = e.getValue().getAsJsonObject();
            long date = log.get("refillDate").getAsLong();
            if (ofVehicle(log, r.match.group(1)) && date >= start && date <= end) {
                found.add(log);
            }
        }
        found.sort((x, y) -> Long.compare(x.get("refillDate").getAsLong(), y.get("refillDate").getAsLong()));
        JsonArray list = new JsonArray();
        found.forEach(log -> list.add(log.deepCopy()));
        return fuelLogList(list);
    }

    static MockResponse fuelLog(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonElement log = kept(b, "fuelLogs").get(r.match.group(1));
        if (log == null) {
            return json(404, answer(404, "Fuel log not found", null));
        }
        JsonArray list = new JsonArray();
        list.add(log.deepCopy());
        return fuelLogList(list);
    }

    /** Changes cost, quantity, price, refill date and location (the place as the app's save sends it, its address string) of a log. */
    static MockResponse editFuelLog(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonElement found = kept(b, "fuelLogs").get(r.match.group(1));
        if (found == null || !ofVehicle(found.getAsJsonObject(), r.match.group(2))) {
            return json(404, answer(404, "Fuel log not found", null));
        }
        JsonObject log = found.getAsJsonObject();
        JsonObject body = r.body();
        for (String key : new String[]{"totalCost", "quantity", "fuelPrice", "refillDate"}) {
            if (body.has(key)) {
                log.add(key, body.get(key));
            }
        }
        if (body.has("location")) {
            JsonObject location = log.has("location") && log.get("location").isJsonObject() ? log.getAsJsonObject("location") : new JsonObject();
            location.add("addressString", body.get("location"));
            log.add("location", location);
        }
        log.addProperty("isModified", true);
        log.addProperty("modifiedDate", System.currentTimeMillis());
        return ok(answer(200, "Fuel log updated", log.deepCopy()));
    }

    /** FuelLogDeleteResponse; the remaining logs of the vehicle in dataModel. */
    static MockResponse deleteFuelLog(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String id = str(r.body(), "fuelLogId");
        JsonElement removed = id == null ? null : kept(b, "fuelLogs").remove(id);
        if (removed == null) {
            return ok(answer(404, "Fuel log not found", null));
        }
        JsonArray rest = new JsonArray();
        for (Map.Entry<String, JsonElement> e : kept(b, "fuelLogs").entrySet()) {
            if (str(removed.getAsJsonObject(), "vin").equals(str(e.getValue().getAsJsonObject(), "vin"))) {
                rest.add(e.getValue().deepCopy());
            }
        }
        JsonObject model = new JsonObject();
        model.add("fuelLogs", rest);
        return ok(answer(200, "Fuel log deleted", model));
    }

    // ---- expenses (of the user's selected vehicle)

    /** The form fields of the multipart save; receipts (saveReceipts) become attachment URLs. */
    static MockResponse saveExpense(Backend b, Backend.Request r) throws Exception {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        MediaType type = MediaType.parse(String.valueOf(r.header("Content-Type")));
        if (type == null || type.parameter("boundary") == null) {
            return json(400, answer(400, "multipart form expected", null));
        }
        JsonObject form = new JsonObject();
        JsonArray receipts = new JsonArray();
        JsonArray deleted = new JsonArray();
        try (MultipartReader reader = new MultipartReader(r.recorded.getBody().clone(), type.parameter("boundary"))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(disposition);
                String name = m.find() ? m.group(1) : "";
                if ("saveReceipts".equals(name)) {
                    // no slash: the app sends it back as one path segment
                    String path = "receipt-" + nextId(b);
                    synchronized (pages) {
                        pages.put(path, part.body().readByteArray());
                        pageTypes.put(path, "image/jpeg");
                    }
                    receipts.add(path);
                } else if ("receiptUrl".equals(name)) {
                    receipts.add(part.body().readUtf8());
                } else if ("deleteReceipts".equals(name)) {
                    deleted.add(part.body().readUtf8());
                } else {
                    form.addProperty(name, part.body().readUtf8());
                }
            }
        }
        if (!form.has("expenseCategory") || !form.has("expenseAmount")) {
            return json(400, answer(400, "Category and amount are required", null));
        }
        double amount;
        try {
            amount = Double.parseDouble(str(form, "expenseAmount"));
        } catch (NumberFormatException e) {
            return json(400, answer(400, "Amount must be a number", null));
        }
        JsonObject expenses = kept(b, "expenses");
        String id = form.has("expenseId") && expenses.has(str(form, "expenseId")) ? str(form, "expenseId") : String.valueOf(nextId(b));
        JsonObject vehicle = b.vehicle(RemoteRoutes.selectedVin(user));
        JsonObject e = new JsonObject();
        e.addProperty("expenseId", Integer.parseInt(id));
        e.addProperty("vehicleId", vehicle != null ? vehicle.get("id").getAsInt() : 0);
        e.add("expenseCategory", form.get("expenseCategory"));
        e.addProperty("expenseAmount", amount);
        e.add("date", form.has("Date") ? form.get("Date") : new com.google.gson.JsonPrimitive(today()));
        e.add("emiDuration", form.get("emiDuration"));
        if (form.has("gnsInfo.location") || form.has("gnsInfo.lat")) {
            JsonObject gns = new JsonObject();
            gns.addProperty("lat", form.has("gnsInfo.lat") ? Double.parseDouble(str(form, "gnsInfo.lat")) : 0);
            gns.addProperty("lon", form.has("gnsInfo.lon") ? Double.parseDouble(str(form, "gnsInfo.lon")) : 0);
            gns.add("location", form.get("gnsInfo.location"));
            e.add("gnsInfo", gns);
        }
        JsonArray kept = new JsonArray();
        for (JsonElement url : receipts) {
            if (!deleted.contains(url)) {
                kept.add(url);
            }
        }
        e.add("receiptUrl", kept);
        expenses.add(id, e);
        return ok(answer(200, "Expense saved", e.deepCopy()));
    }

    /** The selected vehicle's expenses in the request's category (all if none) and date range (yyyy-MM-dd). */
    static java.util.List<JsonObject> expenses(Backend b, JsonObject user, JsonObject request) {
        JsonObject vehicle = b.vehicle(RemoteRoutes.selectedVin(user));
        int vehicleId = vehicle != null ? vehicle.get("id").getAsInt() : 0;
        String category = str(request, "expenseCategory");
        String from = str(request, "fromDate");
        String to = str(request, "toDate");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (Map.Entry<String, JsonElement> en : kept(b, "expenses").entrySet()) {
            JsonObject e = en.getValue().getAsJsonObject();
            String date = String.valueOf(str(e, "date"));
            String day = date.length() >= 10 ? date.substring(0, 10) : date;
            if (e.get("vehicleId").getAsInt() == vehicleId
                    && (category == null || category.isEmpty() || category.equalsIgnoreCase(str(e, "expenseCategory")))
                    && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                found.add(e);
            }
        }
        return found;
    }

    /** ExpenseDetailResponse {dataModel: [ExpenseDetailDataModel], responseMessage, statusCode}. */
    static MockResponse expenseDetails(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray list = new JsonArray();
        expenses(b, user, r.body()).forEach(e -> list.add(e.deepCopy()));
        return ok(answer(200, "Success", list));
    }

    /** ExpenseSummaryResponse: the total and one entry per category with its sum. */
    static MockResponse expenseSummary(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        Map<String, Double> sums = new java.util.LinkedHashMap<>();
        double total = 0;
        for (JsonObject e : expenses(b, user, r.body())) {
            double amount = e.get("expenseAmount").getAsDouble();
            sums.merge(str(e, "expenseCategory"), amount, Double::sum);
            total += amount;
        }
        JsonArray summary = new JsonArray();
        for (Map.Entry<String, Double> s : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("expenseCategory", s.getKey());
            o.addProperty("expenseAmount", Math.round(s.getValue()));
            summary.add(o);
        }
        JsonObject model = new JsonObject();
        model.add("expenseSummary", summary);
        model.addProperty("totalAmount", Math.round(total));
        return ok(answer(200, "Success", model));
    }

    static MockResponse deleteExpense(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String id = str(r.body(), "expenseId");
        if (id == null || kept(b, "expenses").remove(id) == null) {
            return json(404, answer(404, "Expense not found", null));
        }
        return ok(answer(200, "Expense deleted", null));
    }
}
