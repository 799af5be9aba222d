// Starts the stand-ins for the chat SDK's servers together on 127.0.0.1: the chat server (ChatServer) and the
// HTTP server for the address lookup, statistics and voice files (HttpStandIn), with the lookup naming the chat
// server. Ports come from -Dchat.port / -Dhttp.port or the two arguments (chat, http); 0 or nothing = a free port.
// Prints the ports and the URLs the SDK's ServerConfig should point at, then runs until stopped.
package standin;

import java.io.IOException;

public class Servers {

    public static void main(String[] args) throws IOException, InterruptedException {
        int chatPort = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("chat.port", 0);
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("http.port", 0);
        ChatServer chat = new ChatServer(chatPort);
        chat.start();
        HttpStandIn http = new HttpStandIn(httpPort, "127.0.0.1", chat.getPort());
        http.start();
        System.out.println("chat server:     127.0.0.1:" + chat.getPort());
        System.out.println("http server:     127.0.0.1:" + http.getPort());
        System.out.println("address lookup:  " + http.lookupUrl());
        System.out.println("statistics:      " + http.statisticsUrl());
        System.out.println("voice upload:    " + http.voiceUploadUrl());
        // The chat server's threads are daemons, so the main thread keeps the process up.
        Thread.currentThread().join();
    }
}
