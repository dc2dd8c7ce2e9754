// Stand-in for the backend's reply AI: builds the answer from the customer's message and the shop's stored profile.
package autoreply.server;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class ReplyComposer {
    private static final String[] PRICE = {"price", "prices", "cost", "how much", "rate", "precio", "precios", "cuánto", "cuanto", "cuesta", "tarifa", "价格", "多少钱", "价钱", "收费"};
    private static final String[] HOURS = {"open", "close", "closed", "hours", "when", "horario", "abierto", "abre", "abren", "cierra", "cierran", "hora", "营业", "几点", "开门", "关门"};
    private static final String[] PLACE = {"where", "address", "location", "located", "map", "dónde", "donde", "dirección", "direccion", "ubicación", "ubicacion", "地址", "在哪", "位置", "怎么走"};
    private static final String[] PAY = {"pay", "payment", "card", "cash", "bizum", "paypal", "pagar", "pago", "tarjeta", "efectivo", "付款", "支付", "现金", "刷卡"};
    private static final String[] PHOTO = {"photo", "photos", "picture", "pic", "image", "foto", "fotos", "imagen", "照片", "图片", "相片"};
    private static final String[] ARRIVED = {"i'm here", "i am here", "arrived", "at the door", "outside", "he llegado", "ya estoy", "estoy aquí", "estoy aqui", "en la puerta", "llegué", "llegue", "我到了", "到了", "在门口"};
    private static final String[] HELLO = {"hello", "hi", "hey", "good morning", "hola", "buenas", "buenos días", "你好", "您好"};
    private static final String[] SPANISH = {"hola", "precio", "precios", "cuánto", "cuanto", "cuesta", "dónde", "donde", "horario", "abierto", "abren", "pagar", "tarjeta", "efectivo", "foto", "gracias", "buenas", "buenos", "llegado", "estoy", "puerta", "dirección", "quiero", "tienen", "cita", "qué", "que"};

    private static final String[][] DAYS = {
        {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"},
        {"lun", "mar", "mié", "jue", "vie", "sáb", "dom"},
        {"周一", "周二", "周三", "周四", "周五", "周六", "周日"}};

    /** Returns {replies:[text] (empty when nothing may be sent), language, photoRequest, visitorAlert}. */
    static Map<String, Object> compose(Map<String, Object> profile, String message, long nowMillis) {
        String text = message.toLowerCase(Locale.ROOT);
        int lang = language(profile, text); // 0 en, 1 es, 2 zh
        ZoneId zone = zone(profile);
        ZonedDateTime now = java.time.Instant.ofEpochMilli(nowMillis).atZone(zone);
        boolean open = isOpen(profile, now);
        boolean photo = has(text, PHOTO);
        boolean arrived = has(text, ARRIVED);
        List<String> parts = new ArrayList<>();
        String proactivity = str(profile, "chatProactivity", "natural");

        if (!open && Boolean.FALSE.equals(profile.get("afterHoursReplyEnabled")) && !arrived) {
            return Json.map("replies", Collections.emptyList(), "language", code(lang), "photoRequest", false,
                    "visitorAlert", false, "reason", "AFTER_HOURS");
        }
        if (has(text, HELLO) && !"conservative".equals(proactivity)) parts.add(pick(lang, "Hello!", "¡Hola!", "您好！"));
        if (has(text, PRICE)) parts.add(prices(profile, lang));
        if (has(text, HOURS)) parts.add(hours(profile, lang, now, open));
        if (has(text, PLACE)) parts.add(address(profile, lang));
        if (has(text, PAY)) parts.add(payments(profile, lang));
        if (photo) parts.add(pick(lang, "We will send you a photo in a moment.", "Te enviamos una foto en un momento.", "我们稍后发照片给您。"));
        if (arrived) {
            String bell = str(profile, "doorbellNumber", "");
            parts.add(pick(lang, "Thank you, we are coming to the door.", "Gracias, ahora salimos a la puerta.", "谢谢，我们马上来开门。")
                    + (bell.isEmpty() ? "" : pick(lang, " Please ring doorbell ", " Por favor, toca el timbre ", " 请按门铃 ") + bell + pick(lang, ".", ".", "。")));
        }
        boolean answered = parts.size() > (has(text, HELLO) && !"conservative".equals(proactivity) ? 1 : 0);
        if (!answered || "active".equals(proactivity) && !has(text, HOURS) && !arrived) {
            parts.add(status(profile, lang, now, open));
        }
        if (!answered && !"conservative".equals(proactivity)) {
            parts.add(pick(lang, "Ask us about prices, opening hours, our address or how to pay.",
                    "Pregúntanos por precios, horario, dirección o formas de pago.",
                    "您可以询问价格、营业时间、地址或付款方式。"));
        }
        String reply = String.join(lang == 2 ? "" : " ", parts);
        return Json.map("replies", Collections.singletonList(reply), "language", code(lang), "photoRequest", photo,
                "visitorAlert", arrived);
    }

    private static int language(Map<String, Object> profile, String text) {
        int lang = 0;
        for (char c : text.toCharArray()) if (c >= 0x4e00 && c <= 0x9fff) lang = 2;
        if (lang == 0 && (text.matches("(?s).*[¿¡ñáéíóú].*") || has(text, SPANISH))) lang = 1;
        Object supported = profile.get("supportedLanguages");
        if (Boolean.FALSE.equals(profile.get("multiLanguageEnabled")) && supported instanceof List
                && !((List<?>) supported).isEmpty() && !((List<?>) supported).contains(code(lang))) {
            // Messages in a language the shop does not serve are answered in Spanish, or its first language.
            List<?> list = (List<?>) supported;
            String fallback = list.contains("es") ? "es" : String.valueOf(list.get(0));
            lang = fallback.equals("zh") ? 2 : fallback.equals("en") ? 0 : 1;
        }
        return lang;
    }

    private static String prices(Map<String, Object> profile, int lang) {
        List<String> items = new ArrayList<>();
        String currency = str(profile, "currency", "EUR");
        if (profile.get("prices") instanceof List) {
            for (Object item : (List<?>) profile.get("prices")) {
                if (!(item instanceof Map)) continue;
                String name = StandInServer.itemName((Map<?, ?>) item);
                String price = StandInServer.itemPrice((Map<?, ?>) item);
                if (!name.isEmpty()) items.add(name + " " + price + " " + currency);
            }
        }
        if (items.isEmpty()) {
            return pick(lang, "Our prices are not listed yet; we will confirm them for you.",
                    "Aún no tenemos los precios publicados; te los confirmamos enseguida.", "我们的价格还没有公布，稍后为您确认。");
        }
        return pick(lang, "Our prices: ", "Nuestros precios: ", "我们的价格：") + String.join(lang == 2 ? "，" : ", ", items)
                + pick(lang, ".", ".", "。");
    }

    private static String hours(Map<String, Object> profile, int lang, ZonedDateTime now, boolean open) {
        List<Integer> days = days(profile);
        if (days.isEmpty()) return pick(lang, "Our opening hours are not set yet.", "Aún no tenemos horario publicado.", "我们还没有设置营业时间。");
        StringBuilder names = new StringBuilder();
        for (int day : days) names.append(names.length() > 0 ? (lang == 2 ? "、" : ", ") : "").append(DAYS[lang][day - 1]);
        String from = time(profile, "openingTime", "09:00"), to = time(profile, "closingTime", "23:00");
        return pick(lang, "We are open " + names + " from " + from + " to " + to + ".",
                "Abrimos " + names + " de " + from + " a " + to + ".",
                "营业时间：" + names + " " + from + "–" + to + "。") + " " + status(profile, lang, now, open);
    }

    // "Open now until X" or "closed, next opening at day X" in the shop's time zone.
    private static String status(Map<String, Object> profile, int lang, ZonedDateTime now, boolean open) {
        String to = time(profile, "closingTime", "23:00");
        if (open) return pick(lang, "We are open now until " + to + ".", "Ahora estamos abiertos hasta las " + to + ".", "现在正在营业，营业到 " + to + "。");
        List<Integer> days = days(profile);
        LocalTime opening = parse(str(profile, "openingTime", "09:00"));
        for (int ahead = 0; ahead < 8 && !days.isEmpty(); ahead++) {
            ZonedDateTime day = now.plusDays(ahead);
            if (!days.contains(day.getDayOfWeek().getValue()) || ahead == 0 && !now.toLocalTime().isBefore(opening)) continue;
            String when = (ahead == 0 ? pick(lang, "today", "hoy", "今天") : DAYS[lang][day.getDayOfWeek().getValue() - 1]) + " "
                    + time(profile, "openingTime", "09:00");
            return pick(lang, "We are closed right now; we open again " + when + ".",
                    "Ahora estamos cerrados; volvemos a abrir " + when + ".", "现在已打烊，下次营业：" + when + "。");
        }
        return pick(lang, "We are closed right now.", "Ahora estamos cerrados.", "现在已打烊。");
    }

    private static String address(Map<String, Object> profile, int lang) {
        String address = str(profile, "address", ""), map = str(profile, "mapUrl", "");
        if (address.isEmpty()) return pick(lang, "We have not published our address yet.", "Aún no hemos publicado la dirección.", "我们还没有公布地址。");
        return pick(lang, "Our address: ", "Nuestra dirección: ", "我们的地址：") + address + pick(lang, ".", ".", "。")
                + (map.isEmpty() ? "" : pick(lang, " Map: ", " Mapa: ", " 地图：") + map);
    }

    private static String payments(Map<String, Object> profile, int lang) {
        List<String> names = new ArrayList<>();
        if (profile.get("paymentMethods") instanceof List) {
            for (Object method : (List<?>) profile.get("paymentMethods")) names.add(paymentName(String.valueOf(method), lang));
        }
        if (names.isEmpty()) return pick(lang, "Please ask us how to pay.", "Pregúntanos por las formas de pago.", "付款方式请向我们咨询。");
        return pick(lang, "You can pay by ", "Puedes pagar con ", "可用付款方式：") + String.join(lang == 2 ? "、" : ", ", names) + pick(lang, ".", ".", "。");
    }

    private static String paymentName(String method, int lang) {
        switch (method.toLowerCase(Locale.ROOT)) {
            case "cash": return pick(lang, "cash", "efectivo", "现金");
            case "card": return pick(lang, "card", "tarjeta", "银行卡");
            case "transfer": return pick(lang, "bank transfer", "transferencia", "银行转账");
            default: return method;
        }
    }

    private static boolean isOpen(Map<String, Object> profile, ZonedDateTime now) {
        if (!days(profile).contains(now.getDayOfWeek().getValue())) return false;
        LocalTime from = parse(str(profile, "openingTime", "09:00")), to = parse(str(profile, "closingTime", "23:00"));
        LocalTime t = now.toLocalTime();
        return from.isBefore(to) ? !t.isBefore(from) && t.isBefore(to) : !t.isBefore(from) || t.isBefore(to);
    }

    private static List<Integer> days(Map<String, Object> profile) {
        List<Integer> days = new ArrayList<>();
        Object stored = profile.get("openingDays");
        if (stored == null) for (DayOfWeek d : DayOfWeek.values()) days.add(d.getValue());
        else for (Object d : (List<?>) stored) days.add(((Number) d).intValue());
        Collections.sort(days);
        return days;
    }

    // "HH:mm" shown in 12-hour form when the profile's openingHoursMode is "12h".
    private static String time(Map<String, Object> profile, String key, String fallback) {
        String value = str(profile, key, fallback);
        if (!"12h".equals(profile.get("openingHoursMode"))) return value;
        LocalTime t = parse(value);
        return String.format(Locale.ROOT, "%d:%02d %s", (t.getHour() + 11) % 12 + 1, t.getMinute(), t.getHour() < 12 ? "AM" : "PM");
    }

    private static LocalTime parse(String hhmm) {
        return LocalTime.parse(hhmm.length() == 4 ? "0" + hhmm : hhmm);
    }

    private static ZoneId zone(Map<String, Object> profile) {
        try {
            return ZoneId.of(str(profile, "timeZone", "UTC"));
        } catch (RuntimeException e) {
            return ZoneId.of("UTC");
        }
    }

    private static boolean has(String text, String[] words) {
        for (String word : words) {
            boolean latin = word.charAt(0) < 0x3000;
            if (latin ? Pattern.compile("(^|[^\\p{L}])" + Pattern.quote(word) + "($|[^\\p{L}])").matcher(text).find() : text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static String str(Map<String, Object> profile, String key, String fallback) {
        Object value = profile.get(key);
        return value instanceof String && !((String) value).trim().isEmpty() ? ((String) value).trim() : fallback;
    }

    private static String pick(int lang, String en, String es, String zh) {
        return lang == 0 ? en : lang == 1 ? es : zh;
    }

    private static String code(int lang) {
        return lang == 0 ? "en" : lang == 1 ? "es" : "zh";
    }
}
