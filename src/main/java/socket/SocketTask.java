/*
 * Wraps a single connect or disconnect call as a Runnable so it can be posted elsewhere; kind,
 * fixed at construction, chooses which.
 */
package socket;

import io.socket.client.Socket;

/**
 * Runs on the Socket.IO event thread: kind 0 connects the socket, any other kind disconnects it.
 */
public final class SocketTask implements Runnable {
    public final Socket socket;
    public final int kind;

    public SocketTask(Socket socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            socket.connect();
        } else {
            socket.disconnect();
        }
    }
}
