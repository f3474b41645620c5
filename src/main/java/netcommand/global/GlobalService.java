/*
 * connect and send both run on the one writer thread, so a request made just after connect waits
 * for the new socket, and requests go out in the order they were made. Each socket gets its own
 * daemon reader that turns frames into byte arrays on the pending queue; update, on the game loop,
 * drains that queue, and onMessage fills the item and material template tables or drives the
 * lottery tab. vecReward is the state shared between messages: a reward list replaces it, and
 * later item details are written into its items.
 */
package netcommand.global;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import BraviVik.TabLottery;

import CLib.mSystem;
import CLib.mVector;

import GameObjects.Item;
import GameObjects.MainItem;
import GameObjects.PetItem;

import GameScreen.TabScreenNew;

import Model.MainTemplateItem;

/**
 * The one session with the game server. Each message, either way, is a command byte, a short
 * length and that many bytes of data. Requests are written on a thread of their own; a reader
 * thread queues the server's messages, and update, on the game loop, applies them.
 */
public class GlobalService {
    /**
     * Where the game server is: this machine unless set otherwise.
     */
    public static String host = "127.0.0.1";
    public static int port = 19128;

    /**
     * Command bytes, the same in requests and replies, so the reply to a LOTTERY request is read
     * by the LOTTERY case.
     */
    public static final byte LOTTERY = 1, ITEM_MORE_INFO = 2, ITEM_TEMPLATE = 3,
            MATERIAL_TEMPLATE = 4;

    private static GlobalService instance;
    /**
     * One thread, so frames never interleave on the stream, and the socket swap in connect is
     * ordered with the writes queued around it.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * Filled by reader threads and drained by update on the game loop; the concurrent queue needs
     * no lock.
     */
    private final ConcurrentLinkedQueue<byte[]> pending = new ConcurrentLinkedQueue<>();
    private Socket socket;
    private DataOutputStream out;
    /**
     * The rewards of the lottery that is open; the server's item details fill them.
     */
    private mVector vecReward = new mVector("GlobalService vecReward");

    public static GlobalService gI() {
        if (instance == null) {
            instance = new GlobalService();
        }
        return instance;
    }

    /**
     * Drops the session there is and opens one to host:port.
     */
    public void connect(String host, int port) {
        // Drops messages from the old session that update has not yet applied.
        pending.clear();
        writer.execute(() -> {
            try {
                if (socket != null) {
                    // Closing the socket makes the old reader's blocked read throw, which ends
                    // that thread.
                    socket.close();
                }
                // The blocking connect runs on the writer thread, so sends queued meanwhile wait
                // for it and the caller does not.
                Socket s = new Socket(host, port);
                socket = s;
                out = new DataOutputStream(s.getOutputStream());
                // The reader is given s, not the field, so it keeps to its own socket after a
                // later connect replaces the field.
                Thread reader = new Thread(() -> read(s), "GlobalService reader");
                // Daemon, so a reader blocked on a quiet socket does not keep the process alive.
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                mSystem.println("connect " + host + ":" + port + ": " + e);
            }
        });
    }

    public boolean isConnected() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    private void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                byte command = in.readByte();
                // The length is an unsigned short, 0 to 65535, and one more slot holds the command
                // at index 0, so command 1 with length 2 gives a 3-byte array.
                byte[] data = new byte[in.readUnsignedShort() + 1];
                data[0] = command;
                // readFully waits for the whole payload; a stream that ends first throws
                // EOFException, which ends the loop like any other IOException.
                in.readFully(data, 1, data.length - 1);
                pending.add(data);
            }
        } catch (IOException e) {
            mSystem.println("session closed: " + e);
        }
    }

    private void send(byte command, byte[] data) {
        writer.execute(() -> {
            try {
                out.writeByte(command);
                // writeShort keeps the low 16 bits of the length, the value the reader takes as
                // unsigned; every payload sent here is two bytes.
                out.writeShort(data.length);
                out.write(data);
                out.flush();
            } catch (Exception e) {
                mSystem.println("send " + command + ": " + e);
            }
        });
    }

    /**
     * type 0 asks for the reward list, 1 draws for the reward at index, 2 picks the glass at
     * index.
     */
    public void request_LotteryItems(byte type, byte index) {
        send(LOTTERY, new byte[] { type, index });
    }

    public void Item_More_Info(byte type, byte id) {
        send(ITEM_MORE_INFO, new byte[] { type, id });
    }

    public void getItemTem(short id) {
        // High byte first, as readShort reads it: id 300 (0x012C) goes out as 1, 44, and the whole
        // frame as 3, 0, 2, 1, 44.
        send(ITEM_TEMPLATE, new byte[] { (byte) (id >> 8), (byte) id });
    }

    public void getMaterialTem(short id) {
        send(MATERIAL_TEMPLATE, new byte[] { (byte) (id >> 8), (byte) id });
    }

    /**
     * Applies the messages that have come since the last call.
     */
    public void update() {
        byte[] data;
        // Loops until the queue is empty, so messages that arrive while the loop runs are applied
        // in the same call.
        while ((data = pending.poll()) != null) {
            try {
                DataInputStream in = new DataInputStream(
                        new ByteArrayInputStream(data, 1, data.length - 1));
                onMessage(data[0], in);
            } catch (IOException e) {
                mSystem.println("message " + data[0] + ": " + e);
            }
        }
    }

    private void onMessage(byte command, DataInputStream in) throws IOException {
        switch (command) {
            case LOTTERY:
                // The reply's type matches the request type: 0 carries the reward list, 1 starts
                // the drawing, and 2 gives the result of a pick.
                byte type = in.readByte();
                if (type == 0) {
                    String name = in.readUTF();
                    mVector vec = new mVector("GlobalService vecReward");
                    // The count is a signed byte, so at most 127 rewards are read, and a count of
                    // zero or less gives an empty list.
                    for (int i = in.readByte(); i > 0; i--) {
                        short id = in.readShort();
                        byte catagory = in.readByte();
                        // Category 9 is built as a PetItem; every other category is built as a
                        // plain Item.
                        Item item = catagory == 9 ? new PetItem() : new Item();
                        item.Id = id;
                        item.ItemCatagory = catagory;
                        item.colorNameItem = in.readByte();
                        vec.addElement(item);
                    }
                    // The new list replaces the old one before the screen opens, so item details
                    // that arrive later are written into the rewards on show.
                    vecReward = vec;
                    TabScreenNew screen = new TabScreenNew();
                    screen.addTab(new TabLottery(name, vec, TabLottery.SECTION_CHOOSE_REWARD));
                    screen.Show();
                } else if (type == 1) {
                    TabLottery.changeSection(TabLottery.SECTION_LOTTERY_DRAWING);
                    TabLottery.setLuckyNumber(in.readByte());
                    TabLottery.isReady = false;
                } else {
                    TabLottery.isWin = in.readBoolean();
                    TabLottery.setLuckyNumber(in.readByte());
                }
                break;
            case ITEM_TEMPLATE:
                short id = in.readShort();
                // Java evaluates the constructor's arguments left to right, so they are read in
                // wire order: the name, three bytes, then a short. The template is stored under
                // the id as a decimal string, such as "300".
                MainTemplateItem.hashItemTem.put(id + "", new MainTemplateItem(id, in.readUTF(),
                        in.readByte(), in.readByte(), in.readByte(), in.readShort(), null, null));
                break;
            case MATERIAL_TEMPLATE:
                short mid = in.readShort();
                MainItem m = new MainItem();
                m.itemName = in.readUTF();
                m.imageId = in.readShort();
                m.priceItem = in.readLong();
                m.priceType = in.readByte();
                m.content = in.readUTF();
                m.value = in.readInt();
                m.typeMaterial = in.readByte();
                m.canSell = in.readBoolean();
                m.canTrade = in.readBoolean();
                MainTemplateItem.hashMaterialTem.put(mid + "", m);
                break;
            case ITEM_MORE_INFO:
                // The first byte is read only to move past it.
                in.readByte();
                byte itemId = in.readByte();
                // The line count is a signed byte, and each line is followed by its colour byte.
                String[] lines = new String[in.readByte()];
                int[] colors = new int[lines.length];
                for (int i = 0; i < lines.length; i++) {
                    lines[i] = in.readUTF();
                    colors[i] = in.readByte();
                }
                for (int i = 0; i < vecReward.size(); i++) {
                    Item item = (Item) vecReward.elementAt(i);
                    // Only the low byte of Id is compared, matching the one-byte id the request
                    // carried, so every reward whose Id has that low byte receives the same
                    // arrays.
                    if ((byte) item.Id == itemId) {
                        item.mcontent = lines;
                        item.mColor = colors;
                    }
                }
                break;
        }
    }
}
