package se.obvonia.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

import se.obvonia.util.IOUtils;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.XUtils;

/**
 * STAND-IN for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * the tests and the start run in-process on a free port. It serves each region's resources from
 * stubs/data/regions/REGION/NAME (kept readable; a resource that the app reads compressed is
 * encoded when served), hands out its public key, and answers the commands (field 1) sent to
 * /cgi/mtc/ptic: it decrypts each request with its private key and encrypts the reply with the
 * client's key from field 4, using the project's own XUtils and ProtocolBuffer classes. The
 * commands work on the state that it keeps (StubState). A refused command answers HTTP 400 with
 * its code in X-Code and its message as the body.
 */
public class StubServer {
    /** One command of /cgi/mtc/ptic: the decrypted request in, the reply (before encryption) out. */
    public interface Command {
        byte[] handle(ProtocolBufferInput request, StubState state) throws Exception;
    }

    /** A refusal with the server's code and message. */
    public static class Refusal extends Exception {
        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Turns a resource's readable form into what the app receives. */
    public interface Encoder {
        byte[] encode(byte[] plain) throws Exception;
    }

    private static StubServer running;

    private final HttpServer server;
    private final KeyPair keyPair;
    private final File dataDir;
    private final Map<Long, Command> commands = new HashMap<>();
    private final Map<String, Encoder> encoders = new HashMap<>();
    public final StubState state = new StubState();

    private StubServer(File dataDir) throws Exception {
        this.dataDir = dataDir;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        StubCommands.register(this);
        server.start();
    }

    /** The server of this process, started on first use; its data comes from stubs/data. */
    public static synchronized StubServer start() throws Exception {
        if (running == null) running = new StubServer(new File("stubs/data").getAbsoluteFile());
        return running;
    }

    /** host:port, the value of the app property baseaddr that points the app here. */
    public String getAddress() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void addCommand(long cmd, Command command) {
        commands.put(cmd, command);
    }

    public void addEncoder(String resourceName, Encoder encoder) {
        encoders.put(resourceName, encoder);
    }

    /** A region's resource as the app receives it, or null when the region has none. */
    public byte[] getResource(int region, String name) throws Exception {
        File file = new File(new File(new File(dataDir, "regions"), Integer.toString(region)), name);
        if (!file.isFile()) return null;
        byte[] plain = Files.readAllBytes(file.toPath());
        Encoder encoder = encoders.get(name);
        return encoder == null ? plain : encoder.encode(plain);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] reply;
        try {
            byte[] body = IOUtils.readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/cgi/mtc/keyspec")) {
                reply = XUtils.getByteArrayOutput((RSAPublicKey) keyPair.getPublic()).toByteArray();
            } else if (path.startsWith("/res/")) {
                String[] parts = path.substring(5).split("/", 3);
                reply = parts.length == 3 ? getResource(Integer.parseInt(parts[0]), parts[2]) : null;
                if (reply == null) throw new Refusal(404, "Not found: " + path);
            } else if (path.equals("/cgi/mtc/ptic")) {
                ProtocolBufferInput request = new ProtocolBufferInput(XUtils.decryptNew(keyPair.getPrivate(), body));
                Command command = commands.get(request.getInt64(1, -1));
                if (command == null) throw new Refusal(400, "Unknown command " + request.getInt64(1, -1));
                byte[] plain;
                synchronized (state) {
                    plain = command.handle(request, state);
                }
                reply = XUtils.publicEncryptNew(XUtils.getPublicKeySpec(request.getByteArray(4)), plain);
            } else {
                throw new Refusal(404, "Not found: " + path);
            }
        } catch (Refusal r) {
            status = r.code == 404 ? 404 : 400;
            exchange.getResponseHeaders().add("X-Code", Integer.toString(r.code));
            reply = String.valueOf(r.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }
}
