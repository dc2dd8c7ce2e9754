// Stand-in for the backend's reply AI: builds the answer from the customer's message and the shop's stored profile.
package autoreply.server;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class ReplyComposer {
    private static final String[] PRICE = {"price", "cost", "how much", "precio", "cuánto", "cuanto", "cuesta", "价格", "多少钱", "收费"};
    private static final String[] HOURS = {"open", "close", "hours", "when", "horario", "abierto", "abre", "abren", "cierra", "营业", "几点", "开门"};
    private static final String[] PLACE = {"where", "address", "location", "dónde", "donde", "dirección", "direccion", "地址", "在哪", "位置"};
    private static final String[] PAY = {"pay", "card", "cash", "pagar", "pago", "tarjeta", "efectivo", "付款", "支付", "现金"};
    private static final String[] PHOTO = {"photo", "pic", "foto", "imagen", "照片", "图片"};
    private static final String[] ARRIVED = {"i'm here", "i am here", "arrived", "at the door", "he llegado", "ya estoy", "en la puerta", "到了", "在门口"};
    private static final String[] SPANISH = {"hola", "precio", "cuánto", "cuanto", "dónde", "donde", "horario", "pagar", "gracias", "buenas", "estoy", "puerta", "quiero", "tienen"};
    private static final String[][] DAYS = {
        {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"},
        {"lun", "mar", "mié", "jue", "vie", "sáb", "dom"},
        {"周一", "周二", "周三", "周四", "周五", "周六", "周日"}};

    private final Map<String, Object> profile;
    private final int lang; // 0 en, 1 es, 2 zh

    private ReplyComposer(Map<String, Object> profile, int lang) {
        this.profile = profile;
        this.lang = lang;
    }

    /**
     * {replies:[text], language, photoRequest, visitorAlert}: one sentence per thing the message
     * asks (prices, hours, address, payment, photo, "I'm here"), else the shop's open/closed state.
     * replies is empty when the shop is closed and its after-hours reply is off.
     */
    static Map<String, Object> compose(Map<String, Object> profile, String message, long nowMillis) {
        String text = message.toLowerCase(Locale.ROOT);
        ReplyComposer shop = new ReplyComposer(profile, language(profile, text));
        ZonedDateTime now = Instant.ofEpochMilli(nowMillis).atZone(shop.zone());
        boolean open = shop.isOpen(now), photo = has(text, PHOTO), arrived = has(text, ARRIVED);
        String proactivity = shop.str("chatProactivity", "natural");
        List<String> parts = new ArrayList<>();
        if (!open && Boolean.FALSE.equals(profile.get("afterHoursReplyEnabled")) && !arrived) parts = null;
        else {
            if (has(text, PRICE)) parts.add(shop.prices());
            if (has(text, HOURS)) parts.add(shop.hours(now, open));
            if (has(text, PLACE)) parts.add(shop.address());
            if (has(text, PAY)) parts.add(shop.payments());
            if (photo) parts.add(shop.say("We will send you a photo in a moment.", "Te enviamos una foto en un momento.", "我们稍后发照片给您。"));
            if (arrived) {
                String bell = shop.str("doorbellNumber", "");
                parts.add(shop.say("Thank you, we are coming to the door.", "Gracias, ahora salimos a la puerta.", "谢谢，我们马上来开门。")
                        + (bell.isEmpty() ? "" : shop.say(" Please ring doorbell " + bell + ".", " Por favor, toca el timbre " + bell + ".", "请按门铃 " + bell + "。")));
            }
            // Nothing asked, or an active shop: say whether it is open.
            if (parts.isEmpty() || "active".equals(proactivity) && !has(text, HOURS)) parts.add(shop.status(now, open));
        }
        return Json.map("replies", parts == null ? Collections.emptyList() : Collections.singletonList(String.join(shop.lang == 2 ? "" : " ", parts)),
                "language", new String[] {"en", "es", "zh"}[shop.lang], "photoRequest", photo && parts != null,
                "visitorAlert", arrived);
    }

    // Chinese characters, then Spanish cues, else English; a shop serving only some languages answers in Spanish or its first.
    private static int language(Map<String, Object> profile, String text) {
        int lang = text.matches("(?s).*[\\u4e00-\\u9fff].*") ? 2 : text.matches("(?s).*[¿¡ñáéíóú].*") || has(text, SPANISH) ? 1 : 0;
        Object supported = profile.get("supportedLanguages");
        List<String> codes = Arrays.asList("en", "es", "zh");
        if (Boolean.FALSE.equals(profile.get("multiLanguageEnabled")) && supported instanceof List && !((List<?>) supported).isEmpty()
                && !((List<?>) supported).contains(codes.get(lang))) {
            List<?> list = (List<?>) supported;
            lang = list.contains("es") ? 1 : Math.max(0, codes.indexOf(String.valueOf(list.get(0))));
        }
        return lang;
    }

    private String prices() {
        List<String> items = new ArrayList<>();
        for (Object item : list("prices")) {
            String name = StandInServer.itemName((Map<?, ?>) item);
            if (!name.isEmpty()) items.add(name + " " + StandInServer.itemPrice((Map<?, ?>) item) + " " + str("currency", "EUR"));
        }
        if (items.isEmpty()) return say("Our prices are not listed yet; we will confirm them for you.", "Aún no tenemos los precios publicados; te los confirmamos.", "我们的价格还没有公布，稍后为您确认。");
        return say("Our prices: ", "Nuestros precios: ", "我们的价格：") + String.join(lang == 2 ? "，" : ", ", items) + say(".", ".", "。");
    }

    private String hours(ZonedDateTime now, boolean open) {
        List<String> names = new ArrayList<>();
        for (int day : days()) names.add(DAYS[lang][day - 1]);
        String from = time("openingTime", "09:00"), to = time("closingTime", "23:00"), list = String.join(lang == 2 ? "、" : ", ", names);
        return say("We are open " + list + " from " + from + " to " + to + ".", "Abrimos " + list + " de " + from + " a " + to + ".",
                "营业时间：" + list + " " + from + "–" + to + "。") + " " + status(now, open);
    }

    // Open until the closing time, or closed until the next opening day (in the shop's time zone).
    private String status(ZonedDateTime now, boolean open) {
        String to = time("closingTime", "23:00"), from = time("openingTime", "09:00");
        if (open) return say("We are open now until " + to + ".", "Ahora estamos abiertos hasta las " + to + ".", "现在正在营业，营业到 " + to + "。");
        boolean beforeOpening = now.toLocalTime().isBefore(parse(str("openingTime", "09:00")));
        for (int ahead = beforeOpening ? 0 : 1; ahead < 8; ahead++) {
            int day = now.plusDays(ahead).getDayOfWeek().getValue();
            if (!days().contains(day)) continue;
            String when = (ahead == 0 ? say("today", "hoy", "今天") : DAYS[lang][day - 1]) + " " + from;
            return say("We are closed right now; we open again " + when + ".", "Ahora estamos cerrados; volvemos a abrir " + when + ".", "现在已打烊，下次营业：" + when + "。");
        }
        return say("We are closed right now.", "Ahora estamos cerrados.", "现在已打烊。");
    }

    private String address() {
        String address = str("address", ""), map = str("mapUrl", "");
        if (address.isEmpty()) return say("We have not published our address yet.", "Aún no hemos publicado la dirección.", "我们还没有公布地址。");
        return say("Our address: ", "Nuestra dirección: ", "我们的地址：") + address + say(".", ".", "。") + (map.isEmpty() ? "" : " " + map);
    }

    private String payments() {
        List<String> names = new ArrayList<>();
        for (Object method : list("paymentMethods")) {
            String code = String.valueOf(method);
            names.add(code.equals("cash") ? say("cash", "efectivo", "现金") : code.equals("card") ? say("card", "tarjeta", "银行卡") : code);
        }
        if (names.isEmpty()) return say("Please ask us how to pay.", "Pregúntanos por las formas de pago.", "付款方式请向我们咨询。");
        return say("You can pay by ", "Puedes pagar con ", "可用付款方式：") + String.join(lang == 2 ? "、" : ", ", names) + say(".", ".", "。");
    }

    private boolean isOpen(ZonedDateTime now) {
        LocalTime from = parse(str("openingTime", "09:00")), to = parse(str("closingTime", "23:00")), t = now.toLocalTime();
        return days().contains(now.getDayOfWeek().getValue())
                && (from.isBefore(to) ? !t.isBefore(from) && t.isBefore(to) : !t.isBefore(from) || t.isBefore(to));
    }

    // Opening days 1 (Monday) .. 7; every day when the profile has none stored.
    private List<Integer> days() {
        List<Integer> days = new ArrayList<>();
        for (Object day : profile.containsKey("openingDays") ? list("openingDays") : Arrays.asList(1, 2, 3, 4, 5, 6, 7)) days.add(((Number) day).intValue());
        Collections.sort(days);
        return days;
    }

    // "HH:mm", shown as "9:00 AM" when the profile's openingHoursMode is "12h".
    private String time(String key, String fallback) {
        LocalTime t = parse(str(key, fallback));
        if (!"12h".equals(profile.get("openingHoursMode"))) return str(key, fallback);
        return String.format(Locale.ROOT, "%d:%02d %s", (t.getHour() + 11) % 12 + 1, t.getMinute(), t.getHour() < 12 ? "AM" : "PM");
    }

    private static LocalTime parse(String hhmm) {
        return LocalTime.parse(hhmm.length() == 4 ? "0" + hhmm : hhmm);
    }

    private ZoneId zone() {
        try {
            return ZoneId.of(str("timeZone", "UTC"));
        } catch (RuntimeException e) {
            return ZoneId.of("UTC");
        }
    }

    // Latin words match at a word start ("photo" in "photos", not "pic" in "topic"); Chinese ones anywhere.
    private static boolean has(String text, String[] words) {
        for (String word : words) {
            if (word.charAt(0) < 0x3000 ? Pattern.compile("(^|[^\\p{L}])" + Pattern.quote(word)).matcher(text).find()
                    : text.contains(word)) return true;
        }
        return false;
    }

    private List<?> list(String key) {
        return profile.get(key) instanceof List ? (List<?>) profile.get(key) : Collections.emptyList();
    }

    private String str(String key, String fallback) {
        Object value = profile.get(key);
        return value instanceof String && !((String) value).trim().isEmpty() ? ((String) value).trim() : fallback;
    }

    private String say(String en, String es, String zh) {
        return lang == 0 ? en : lang == 1 ? es : zh;
    }
}
