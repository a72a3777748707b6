// Stand-in for the dictionary web API dictionaryapi.dev (https://api.dictionaryapi.dev/api/v2/entries/),
// which can't be reached here. Answers GET {url()}{lang}/{word} from stubs/servers/data/dictionary.json,
// a list of entries in that API's shape: 200 with a one-element list, or 404 for a word it lacks.
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DictionaryServer extends StandInServer {
    private static final String BASE_PATH = "/api/v2/entries/";
    private static final Pattern WORD = Pattern.compile("\"word\"\\s*:\\s*\"([^\"]*)\"");
    private static final String NOT_FOUND = "{\"title\":\"No Definitions Found\",\"message\":\"Sorry pal, we couldn't"
            + " find definitions for the word you were looking for.\",\"resolution\":\"You can try the search again"
            + " at later time or head to the web instead.\"}";

    private final Map<String, String> entries;

    private DictionaryServer(int port, Map<String, String> entries) {
        super(port, BASE_PATH);
        this.entries = entries;
    }

    public static DictionaryServer start() {
        return start(0);
    }

    /** Base URL (url()) for the dictionary.url system property, e.g. http://127.0.0.1:PORT/api/v2/entries/ */
    public static DictionaryServer start(int port) {
        try {
            return new DictionaryServer(port, readEntries(Files.readString(Path.of("stubs/servers/data/dictionary.json"))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Splits the top-level list into its entry objects (matching braces outside strings), keyed by lower-case word. */
    private static Map<String, String> readEntries(String json) {
        Map<String, String> entries = new HashMap<>();
        int depth = 0;
        int start = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' && depth++ == 0) {
                start = i;
            } else if (c == '}' && --depth == 0) {
                String entry = json.substring(start, i + 1);
                Matcher word = WORD.matcher(entry);
                if (word.find()) entries.put(word.group(1).toLowerCase(Locale.ROOT), entry);
            }
        }
        return entries;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String[] langAndWord = exchange.getRequestURI().getPath().substring(BASE_PATH.length()).split("/", 2);
        String entry = langAndWord.length == 2 && langAndWord[0].equals("en")
                ? entries.get(langAndWord[1].toLowerCase(Locale.ROOT)) : null;
        reply(exchange, entry == null ? 404 : 200, entry == null ? NOT_FOUND : "[" + entry + "]");
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }
}
