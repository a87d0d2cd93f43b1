/*
 * Stand-in for the guest-card REST server and its weather feed: the content store (benefits,
 * news, events, gastronomy, more entries, interests, weather) and the resource files it serves.
 * Seeded from stubs/server/seed.json, in which:
 *   "@day:N" / "@day:NTH"  becomes epoch ms of local midnight N days from today (plus H hours),
 *   "@res:name.ext"        becomes a DIOResource with an absolute URL on this server,
 *   "@url:name.ext"        becomes that absolute URL alone,
 *   "@section:id"          becomes a copy of the element with that id in the top-level array,
 *   {"en":..,"de":..}      is chosen by the request's lang (anything but "de" gives "en"),
 *   "defaults": {section: {...}} fills the keys each element of that section leaves out.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class ContentStore {

    private static final String[] SLOTS = {"tag", "06", "12", "18", "24"};

    private final JsonObject raw;
    private final JsonObject seed = new JsonObject();
    private final String root;
    private final Map<String, byte[]> files = new HashMap<>();

    ContentStore(final JsonObject raw, final String root) {
        this.raw = raw;
        this.root = root;
        final JsonObject defaults = raw.has("defaults") ? raw.getAsJsonObject("defaults") : new JsonObject();
        for (final String section : defaults.keySet()) {
            for (final JsonElement element : raw.getAsJsonArray(section)) {
                defaults.getAsJsonObject(section).entrySet().stream().filter(d -> !element.getAsJsonObject().has(d.getKey()))
                        .forEach(d -> element.getAsJsonObject().add(d.getKey(), d.getValue()));
            }
        }
        for (final Map.Entry<String, JsonElement> section : raw.entrySet()) {
            seed.add(section.getKey(), resolve(section.getValue()));
        }
    }

    JsonArray array(final String section) {
        return seed.has(section) ? seed.getAsJsonArray(section) : new JsonArray();
    }

    /** A copy of a seed section with every {"en","de"} pair chosen for lang. */
    JsonElement list(final String section, final String lang) {
        return localize(array(section), lang);
    }

    static JsonElement localize(final JsonElement e, final String lang) {
        if (e.isJsonArray()) {
            final JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(localize(x, lang)));
            return out;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        final JsonObject o = e.getAsJsonObject();
        if (o.size() == 2 && o.has("en") && o.has("de") && o.get("en").isJsonPrimitive()) {
            return o.get("de".equalsIgnoreCase(lang) ? "de" : "en");
        }
        final JsonObject out = new JsonObject();
        o.entrySet().forEach(x -> out.add(x.getKey(), localize(x.getValue(), lang)));
        return out;
    }

    /** The forecasts are dated from today on every call. */
    JsonObject weather() {
        final JsonObject out = new JsonObject();
        final LocalDate today = LocalDate.now();
        for (final JsonElement s : array("weather")) {
            final JsonObject station = s.getAsJsonObject();
            final JsonObject days = new JsonObject();
            final JsonArray seeded = station.getAsJsonArray("days");
            for (int i = 0; i < seeded.size(); i++) {
                final JsonObject day = seeded.get(i).getAsJsonObject();
                final JsonArray symb = day.getAsJsonArray("symb");
                final JsonArray tl = day.getAsJsonArray("tl");
                float max = -99;
                float min = 99;
                for (final JsonElement t : tl) {
                    max = Math.max(max, t.getAsFloat());
                    min = Math.min(min, t.getAsFloat());
                }
                final JsonObject group = new JsonObject();
                for (int slot = 0; slot < SLOTS.length; slot++) {
                    final JsonObject f = new JsonObject();
                    for (final String key : new String[] {"dd", "ddh", "ff", "nebel", "nschnee", "rrp", "rrr", "sgrenze", "wgew"}) {
                        f.add(key, day.get(key));
                    }
                    f.add("text_d", day.getAsJsonObject("text").get("de"));
                    f.add("text_e", day.getAsJsonObject("text").get("en"));
                    f.add("symb", symb.get(slot));
                    f.add("tl", tl.get(slot));
                    f.addProperty("tlmax", max);
                    f.addProperty("tlmin", min);
                    group.add(SLOTS[slot], f);
                }
                days.add(today.plusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE), group);
            }
            final JsonObject location = new JsonObject();
            location.add("01_station", station.get("station"));
            location.add("02_prognose", days);
            out.add(station.get("key").getAsString(), location);
        }
        return out;
    }

    byte[] file(final String name) {
        return files.get(name);
    }

    static String mimeType(final String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return name.endsWith(".pdf") ? "application/pdf" : "text/html";
    }

    private JsonElement resolve(final JsonElement e) {
        if (e.isJsonArray()) {
            final JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(resolve(x)));
            return out;
        }
        if (e.isJsonObject()) {
            final JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), resolve(x.getValue())));
            return out;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString() || !e.getAsString().startsWith("@")) {
            return e;
        }
        final String[] ref = e.getAsString().substring(1).split(":", 2);
        if (ref[0].equals("day")) {
            final String[] dayHour = ref[1].split("T");
            final long midnight = LocalDate.now().plusDays(Long.parseLong(dayHour[0]))
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return new JsonPrimitive(midnight + (dayHour.length > 1 ? Long.parseLong(dayHour[1]) * 3_600_000L : 0));
        }
        if (ref[0].equals("res") || ref[0].equals("url")) {
            files.computeIfAbsent(ref[1], ContentStore::generate);
            if (ref[0].equals("url")) {
                return new JsonPrimitive(root + "res/" + ref[1]);
            }
            final JsonObject resource = new JsonObject();
            resource.addProperty("url", root + "res/" + ref[1]);
            resource.addProperty("mimeType", mimeType(ref[1]));
            resource.addProperty("thirdParty", false);
            return resource;
        }
        for (final JsonElement candidate : raw.getAsJsonArray(ref[0])) {
            if (candidate.getAsJsonObject().get("id").getAsString().equals(ref[1])) {
                return resolve(candidate);
            }
        }
        throw new IllegalArgumentException("seed: no " + e.getAsString());
    }

    /** A small solid PNG, a one-page PDF or an HTML page, each showing the file's name. */
    private static byte[] generate(final String name) {
        final String title = name.substring(0, name.lastIndexOf('.'));
        if (name.endsWith(".png")) {
            final BufferedImage image = new BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB);
            final Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((title.hashCode() & 0xff) / 255f, 0.55f, 0.8f));
            g.fillRect(0, 0, 240, 120);
            g.dispose();
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (final IOException ex) {
                throw new UncheckedIOException(ex);
            }
            return out.toByteArray();
        }
        if (!name.endsWith(".pdf")) {
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        final String stream = "BT /F1 24 Tf 72 720 Td (" + title + ") Tj ET";
        final String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        final StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        final StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        final int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
