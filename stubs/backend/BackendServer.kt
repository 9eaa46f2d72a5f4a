// Stand-in for the app's backend (the real one can't be had here): a small working server for the
// 17 endpoints under /api/v1 that the app calls. It keeps users, threads, questions, limits and
// purchases in memory. No language model is served here: an answer is computed from the question
// (and image) it receives. Start it with the README's command, or from a test with BackendServer.start().
//
// Tokens: any `authorization: Bearer <token>` is accepted. A token of the form `<uid>.<epochSeconds>`
// (what the sign-in stand-in issues) names user <uid> and is refused with 401 once that time has passed;
// any other token names a user of its own. No token: 401.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlin.math.ceil

class BackendServer private constructor(private val server: HttpServer) {

    class User(val id: String, var username: String) {
        var paid = false
        val questionTimes = CopyOnWriteArrayList<Instant>()
    }

    class Image(val url: String, val origin: String?, val width: Int, val height: Int, val filename: String?)

    class Question(
        val id: String, val threadId: String, val prompt: String, val answer: String, val deepLinks: List<String>,
        val related: List<String>, val images: List<Image>, val inputImages: List<Image>, val createdAt: Instant,
        val promptTokens: Int, val completionTokens: Int, val model: String,
    )

    class Thread(val id: String, var owner: String) {
        val questions = CopyOnWriteArrayList<Question>()
        val updatedAt: Instant get() = questions.last().createdAt
    }

    val users = LinkedHashMap<String, User>()
    val threads = LinkedHashMap<String, Thread>()
    private val files = HashMap<String, Pair<String, ByteArray>>()
    private val purchases = ArrayList<JsonObject>()
    /** Requests a free user may make a day, and a paid one. */
    var freeLimit = 5
    var paidLimit = 100
    /** How far the server's clock runs ahead of the device's; tokens expire that much earlier here. */
    var clockAheadSeconds = 0L
    /**
     * The HTML banner config served at GET /banners/<app version>.json, without auth: the shape of
     * banners/FtpConfigResponse ({banners: {event: {default, specific}}, rate_reviews: {event:
     * {campaign_type, url}}}). None is configured unless a test sets one.
     */
    @Volatile
    var bannerConfig: JsonObject = buildJsonObject {
        put("banners", JsonObject(emptyMap()))
        put("rate_reviews", JsonObject(emptyMap()))
    }
    /** Each request answered, as "METHOD /path status". */
    val requestLog = CopyOnWriteArrayList<String>()
    /** The Accept-Language of the last request answered that carried one (the API client's). */
    @Volatile
    var lastLanguage: String? = null

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() = server.stop(0)

    /** Serves bytes at GET /static/<name> (a file the banner host keeps, e.g. a banner zip); returns its url. */
    fun host(name: String, contentType: String, bytes: ByteArray): String {
        synchronized(this) { files[name] = contentType to bytes }
        return baseUrl + "static/" + name
    }

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.path.removeSuffix("/")
        val method = ex.requestMethod
        val query = parseQuery(ex.requestURI.rawQuery)
        if (path.startsWith("/static/")) {
            val file = synchronized(this) { files[path.removePrefix("/static/")] } ?: return send(ex, 404, error("not found"))
            return sendBytes(ex, 200, file.first, file.second)
        }
        if (path.startsWith("/banners/") && path.endsWith(".json") && method == "GET") return send(ex, 200, bannerConfig)
        if (!path.startsWith("/api/v1")) return send(ex, 404, error("not found"))
        val user = authorize(ex) ?: return send(ex, 401, error("unauthorized"))
        val p = path.removePrefix("/api/v1")
        synchronized(this) {
            when {
                p == "/healthcheck" && method == "GET" -> send(ex, 200, JsonObject(emptyMap()))
                p == "/auth/login" && method == "POST" -> login(ex, user)
                p == "/auth/logout" && method == "POST" -> { body(ex); send(ex, 200, JsonObject(emptyMap())) }
                p == "/subscriptions/android" && method == "POST" -> subscribe(ex, user)
                p == "/users/mine" && method == "GET" -> send(ex, 200, account(user))
                p == "/users/mine" && method == "PATCH" -> rename(ex, user)
                p == "/users/mine" && method == "DELETE" -> deleteUser(ex, user)
                p == "/limits/mine" && method == "GET" -> send(ex, 200, limits(user))
                p == "/threads/mine" && method == "GET" -> threadsMine(ex, user, query)
                p == "/threads/mine" && method == "DELETE" -> {
                    threads.values.removeIf { it.owner == user.id }
                    send(ex, 200, JsonObject(emptyMap()))
                }
                p.startsWith("/threads/") -> thread(ex, user, p.removePrefix("/threads/"), method)
                p == "/anonymized_questions" && method == "GET" -> anonymized(ex, query)
                p == "/prompt_tiles" && method == "GET" -> promptTiles(ex, query)
                p == "/questions" && method == "POST" -> question(ex, user, Json.parseToJsonElement(body(ex).decodeToString()).jsonObject, null)
                p == "/questions/with-image" && method == "POST" -> questionWithImage(ex, user)
                else -> send(ex, 404, error("not found"))
            }
        }
    }

    private fun authorize(ex: HttpExchange): User? {
        val token = ex.requestHeaders.getFirst("authorization")?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) return null
        val uid = token.substringBeforeLast('.', token)
        val expires = token.substringAfterLast('.', "").toLongOrNull()
        if (expires != null && Instant.ofEpochSecond(expires).isBefore(Instant.now().plusSeconds(clockAheadSeconds))) return null
        return synchronized(this) { userFor(uid) }
    }

    private fun userFor(uid: String) = users.getOrPut(uid) { User(uid, "user_" + uid.take(8)) }

    private fun login(ex: HttpExchange, user: User) {
        val anonymous = Json.parseToJsonElement(body(ex).decodeToString()).jsonObject["anonymous_token"]?.jsonPrimitive?.contentOrNull
        val from = anonymous?.let { it.substringBeforeLast('.', it) }
        if (from != null && from != user.id) {
            // The anonymous account's history moves to the signed-in one.
            threads.values.filter { it.owner == from }.forEach { it.owner = user.id }
            users[from]?.let { user.questionTimes.addAll(it.questionTimes); user.paid = user.paid || it.paid }
            users.remove(from)
        }
        send(ex, 200, JsonObject(emptyMap()))
    }

    private fun subscribe(ex: HttpExchange, user: User) {
        val request = Json.parseToJsonElement(body(ex).decodeToString()).jsonObject
        val token = request["purchase_token"]?.jsonPrimitive?.contentOrNull
        if (token.isNullOrEmpty()) return send(ex, 422, error("purchase_token is missing"))
        purchases.add(request)
        user.paid = true
        send(ex, 200, JsonObject(emptyMap()))
    }

    private fun account(user: User) = buildJsonObject { put("id", user.id); put("username", user.username) }

    private fun rename(ex: HttpExchange, user: User) {
        val name = Json.parseToJsonElement(body(ex).decodeToString()).jsonObject["username"]?.jsonPrimitive?.contentOrNull?.trim()
        if (name.isNullOrEmpty()) return send(ex, 422, error("username is missing"))
        if (users.values.any { it !== user && it.username.equals(name, ignoreCase = true) }) {
            return send(ex, 409, error("username is taken"))
        }
        user.username = name
        send(ex, 200, account(user))
    }

    private fun deleteUser(ex: HttpExchange, user: User) {
        threads.values.removeIf { it.owner == user.id }
        users.remove(user.id)
        send(ex, 200, JsonObject(emptyMap()))
    }

    private fun limits(user: User): JsonObject {
        val start = Instant.now().truncatedTo(ChronoUnit.DAYS)
        val end = start.plus(1, ChronoUnit.DAYS)
        val total = if (user.paid) paidLimit else freeLimit
        val used = user.questionTimes.count { !it.isBefore(start) && it.isBefore(end) }
        return buildJsonObject {
            put("available_limit", maxOf(0, total - used))
            put("total_limit", total)
            put("used_limit", used)
            put("is_paid", user.paid)
            put("started_at", start.toString())
            put("finished_at", end.toString())
        }
    }

    private fun threadsMine(ex: HttpExchange, user: User, query: Map<String, String>) {
        val mine = threads.values.filter { it.owner == user.id && it.questions.isNotEmpty() }.sortedByDescending { it.updatedAt }
        send(ex, 200, page(mine.map(::threadClean), query))
    }

    private fun thread(ex: HttpExchange, user: User, rest: String, method: String) {
        val id = rest.removeSuffix("/clean")
        val thread = threads[id]?.takeIf { it.owner == user.id } ?: return send(ex, 404, error("thread not found"))
        when {
            method == "DELETE" && rest == id -> { threads.remove(id); send(ex, 200, JsonObject(emptyMap())) }
            method == "GET" && rest.endsWith("/clean") -> send(ex, 200, threadClean(thread))
            method == "GET" -> send(ex, 200, buildJsonObject {
                put("id", thread.id)
                put("updated_at", thread.updatedAt.toString())
                put("questions", JsonArray(thread.questions.map(::questionJson)))
            })
            else -> send(ex, 405, error("method not allowed"))
        }
    }

    private fun threadClean(thread: Thread): JsonObject {
        val first = thread.questions.first()
        val last = thread.questions.last()
        return buildJsonObject {
            put("id", thread.id)
            put("prompt", first.prompt)
            put("answer", last.answer)
            put("images", JsonArray(last.images.map(::imageJson)))
            put("input_images", JsonArray(first.inputImages.map(::imageJson)))
            put("updated_at", thread.updatedAt.toString())
        }
    }

    /** Prompts that users asked, newest first, without who asked them. */
    private fun anonymized(ex: HttpExchange, query: Map<String, String>) {
        val prompts = threads.values.flatMap { it.questions }.sortedByDescending { it.createdAt }
            .map { it.prompt }.distinct().map { buildJsonObject { put("prompt", it) } }
        send(ex, 200, page(prompts, query))
    }

    /** The prompts asked most often, as tiles. */
    private fun promptTiles(ex: HttpExchange, query: Map<String, String>) {
        val tiles = threads.values.flatMap { it.questions }.groupBy { it.prompt.trim().lowercase() }
            .entries.sortedByDescending { it.value.size }
            .map { (key, asked) -> buildJsonObject { put("id", UUID.nameUUIDFromBytes(key.toByteArray()).toString()); put("prompt", asked.first().prompt) } }
        send(ex, 200, page(tiles, query))
    }

    private fun page(items: List<JsonElement>, query: Map<String, String>): JsonObject {
        val size = query["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 50
        val page = query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val pages = maxOf(1, ceil(items.size / size.toDouble()).toInt())
        return buildJsonObject {
            put("items", JsonArray(items.drop((page - 1) * size).take(size)))
            put("total", items.size)
            put("page", page)
            put("size", size)
            put("pages", pages)
        }
    }

    private fun questionWithImage(ex: HttpExchange, user: User) {
        val contentType = ex.requestHeaders.getFirst("content-type") ?: ""
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return send(ex, 422, error("multipart body expected"))
        val parts = parseMultipart(body(ex), boundary)
        val prompt = parts["prompt"]?.second?.decodeToString() ?: return send(ex, 422, error("prompt is missing"))
        val image = parts["image"] ?: return send(ex, 422, error("image is missing"))
        val decoded = runCatching { ImageIO.read(ByteArrayInputStream(image.second)) }.getOrNull()
            ?: return send(ex, 422, buildJsonObject { put("error_code", "PROCESS_IMAGE_FAILURE") })
        val name = UUID.randomUUID().toString() + "." + (image.first?.substringAfterLast('.', "jpg") ?: "jpg")
        files[name] = ("image/" + name.substringAfterLast('.').replace("jpg", "jpeg")) to image.second
        val input = Image(baseUrl + "static/" + name, null, decoded.width, decoded.height, image.first)
        val request = buildJsonObject {
            put("prompt", prompt)
            parts["thread_id"]?.let { put("thread_id", it.second.decodeToString()) }
            parts["ai_model"]?.let { put("ai_model", it.second.decodeToString()) }
        }
        question(ex, user, request, input)
    }

    private fun question(ex: HttpExchange, user: User, request: JsonObject, inputImage: Image?) {
        val prompt = request["prompt"]?.jsonPrimitive?.contentOrNull?.trim()
        if (prompt.isNullOrEmpty()) return send(ex, 422, error("prompt is missing"))
        val total = if (user.paid) paidLimit else freeLimit
        if (limits(user)["used_limit"]!!.jsonPrimitive.int >= total) return send(ex, 429, buildJsonObject { put("error_code", "LIMIT_REACHED") })
        val threadId = request["thread_id"]?.jsonPrimitive?.contentOrNull
        val thread = if (threadId != null) {
            threads[threadId]?.takeIf { it.owner == user.id } ?: return send(ex, 404, error("thread not found"))
        } else Thread(UUID.randomUUID().toString(), user.id).also { threads[it.id] = it }
        val model = request["ai_model"]?.jsonPrimitive?.contentOrNull ?: "sonar"
        val web = request["use_web_search"]?.jsonPrimitive?.booleanOrNull ?: true
        val q = answer(thread, prompt, model, web, inputImage)
        thread.questions.add(q)
        user.questionTimes.add(q.createdAt)
        send(ex, 200, questionJson(q))
    }

    /** The stand-in's answer: built from the words of the question, the earlier turns and the image. */
    private fun answer(thread: Thread, prompt: String, model: String, web: Boolean, input: Image?): Question {
        val words = prompt.split(Regex("\\W+")).filter { it.isNotEmpty() }
        val keywords = words.filter { it.length > 3 }.distinct().take(3).ifEmpty { words.take(1) }
        val links = if (web) keywords.map { baseUrl + "search?q=" + java.net.URLEncoder.encode(it, "UTF-8") } else emptyList()
        val text = buildString {
            append("## ").append(prompt).append("\n\n")
            append("Your question has ").append(words.size).append(" words")
            if (keywords.isNotEmpty()) append("; its key terms are ").append(keywords.joinToString(", "))
            append(".")
            // Each source is cited by its number, as a search backend cites them: "[1]", "[2]", ...
            if (links.isNotEmpty()) append(" Sources: ").append(links.indices.joinToString(" ") { "[${it + 1}]" }).append(".")
            if (thread.questions.isNotEmpty()) append(" It follows up on \"").append(thread.questions.first().prompt).append("\".")
            if (input != null) append(" The attached image is ").append(input.width).append("×").append(input.height).append(" pixels.")
            append("\n\nAnswered by ").append(model).append(if (web) " with web search." else " offline.")
        }
        val id = UUID.randomUUID().toString()
        val images = if (web && keywords.isNotEmpty()) listOf(answerImage(id, keywords.first())) else emptyList()
        val related = keywords.map { "What else is there to know about $it?" }
        // The usage figures here are word counts, not token counts: prompt_tokens is the number of
        // words found in the prompt, and completion_tokens is the number of whitespace-separated
        // pieces in the built answer, heading and markup included. No model's tokenizer counts
        // them, unlike a language-model service. For example, "What is rust?" gives 3 prompt
        // tokens.
        return Question(id, thread.id, prompt, text, links, related, images, listOfNotNull(input), Instant.now(),
            words.size, text.split(Regex("\\s+")).size, model)
    }

    /** A picture made for the answer: a square whose colour comes from the key term. */
    private fun answerImage(id: String, term: String): Image {
        val img = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color(term.hashCode() and 0xFFFFFF)
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        val name = "$id.png"
        files[name] = "image/png" to out.toByteArray()
        return Image(baseUrl + "static/" + name, baseUrl + "search?q=" + java.net.URLEncoder.encode(term, "UTF-8"), 64, 64, name)
    }

    private fun questionJson(q: Question) = buildJsonObject {
        put("id", q.id)
        put("thread_id", q.threadId)
        put("prompt", q.prompt)
        put("answer", q.answer)
        put("deep_links", JsonArray(q.deepLinks.map(::JsonPrimitive)))
        put("related_questions", JsonArray(q.related.map(::JsonPrimitive)))
        put("images", JsonArray(q.images.map(::imageJson)))
        put("input_images", JsonArray(q.inputImages.map(::imageJson)))
        put("created_at", q.createdAt.truncatedTo(ChronoUnit.MILLIS).toString())
        put("usage", buildJsonObject {
            put("prompt_tokens", q.promptTokens)
            put("completion_tokens", q.completionTokens)
            put("total_tokens", q.promptTokens + q.completionTokens)
            put("model", q.model)
        })
    }

    private fun imageJson(i: Image) = buildJsonObject {
        put("image_url", i.url)
        put("origin_url", i.origin)
        put("width", i.width)
        put("height", i.height)
        put("filename", i.filename)
    }

    private fun error(message: String) = buildJsonObject { put("detail", message) }

    private fun body(ex: HttpExchange): ByteArray = ex.requestBody.readBytes()

    private fun send(ex: HttpExchange, code: Int, json: JsonElement) =
        sendBytes(ex, code, "application/json", json.toString().toByteArray())

    private fun sendBytes(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        requestLog.add("${ex.requestMethod} ${ex.requestURI.path} $code")
        ex.requestHeaders.getFirst("Accept-Language")?.let { lastLanguage = it }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Starts the server on 127.0.0.1; port 0 picks a free one. */
        fun start(port: Int = 0): BackendServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val backend = BackendServer(http)
            http.createContext("/") { ex ->
                try {
                    backend.route(ex)
                } catch (e: Exception) {
                    runCatching { backend.send(ex, 400, backend.error(e.message ?: e.toString())) }
                } finally {
                    ex.close()
                }
            }
            http.start()
            return backend
        }

        private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        /** Multipart form parts by name: (file name, bytes). */
        private fun parseMultipart(body: ByteArray, boundary: String): Map<String, Pair<String?, ByteArray>> {
            val text = String(body, Charsets.ISO_8859_1)
            val parts = HashMap<String, Pair<String?, ByteArray>>()
            for (chunk in text.split("--$boundary")) {
                val headerEnd = chunk.indexOf("\r\n\r\n")
                if (headerEnd < 0) continue
                val headers = chunk.substring(0, headerEnd)
                val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
                val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
                val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
                parts[name] = filename to content.toByteArray(Charsets.ISO_8859_1)
            }
            return parts
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Backend stand-in listening on ${server.baseUrl}")
        }
    }
}
