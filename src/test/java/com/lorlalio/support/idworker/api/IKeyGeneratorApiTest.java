/*
 * Checks that the key generator client returns the remote key while an HTTP stub answers, and
 * still returns increasing keys after that stub is stopped.
 */
package com.lorlalio.support.idworker.api;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class IKeyGeneratorApiTest {

    @Test
    public void remoteIdThenLocalFallback() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back from the server address when
        // building the client URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/ejc-idworker-web/api/generate", exchange -> {
            byte[] body = "4242".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Hystrix wraps the Feign calls; turning off its timeout stops a slow first remote call
        // from being cut short.
        IKeyGeneratorApi api = SpringApplication.run(IKeyGeneratorApiTest.class,
                "--common.env.feign-client-url=http://localhost:" + server.getAddress().getPort(),
                "--feign.hystrix.enabled=true", "--hystrix.command.default.execution.timeout.enabled=false")
                .getBean(IKeyGeneratorApi.class);
        assertEquals(4242L, api.generateKey());
        // A delay of zero stops the server at once, so later calls cannot reach it.
        server.stop(0);
        long local = api.generateKey();
        // The exact values are unknown here, so the test checks only that they increase.
        assertTrue(local < api.generateKey());
    }
}
