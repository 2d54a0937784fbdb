/*
 * A protocol-buffer lite message holding one event record. Static setters write a field and set
 * its presence bit in bitField0. Getters return stored values or fall back to defaults when a
 * field is unset or unrecognised. dynamicMethod answers the LiteMessage runtime by number: it
 * returns the message schema, new instances, builders and the shared default instance. The static
 * block registers the default instance for the runtime when the class loads.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ProtoEvent extends LiteMessage implements Listener {
  private static final IntConverter entriesConverter = new EntryConverter();
  private static final ProtoEvent DEFAULT_INSTANCE = new ProtoEvent();
  /**
   * Presence bits: 1 timestamp, 2 format, 4 duration, 8 offset, 16 config, 32 kind, 64 size, 128
   * level, 256 payload size, 512 mode, 1024 status, 2048 elapsed time; entries has no bit.
   */
  private int bitField0;
  private long timestampMicros;
  private int formatIndex;
  private long durationMicros;
  private long offsetMicros;
  private EventConfig config;
  private int kindIndex;
  private int sizeIndex;
  private int levelIndex;
  private int payloadSize;
  private int modeIndex;
  private int status;
  private long elapsedMillis;
  /**
   * Starts as the shared empty list and is copied before its first write.
   */
  private IntValues entries = LiteMessage.emptyIntList();

  static {
    LiteMessage.registerDefaultInstance(ProtoEvent.class, DEFAULT_INSTANCE);
  }

  public static void setSizeIndex(ProtoEvent event, int value) {
    // Stores the argument minus one, so passing 3 stores 2.
    event.sizeIndex = value - 1;
    event.bitField0 |= 64;
  }

  public static void setLevelIndex(ProtoEvent event, int value) {
    event.levelIndex = value - 1;
    event.bitField0 |= 128;
  }

  public static void setModeIndex(ProtoEvent event, int value) {
    event.modeIndex = value - 1;
    event.bitField0 |= 512;
  }

  public static ProtoEventBuilder newBuilder() {
    return (ProtoEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoEvent parseFrom(byte[] bArr) {
    return (ProtoEvent) LiteMessage.parseMessage(DEFAULT_INSTANCE, bArr);
  }

  public static void setTimestampMicros(ProtoEvent event, long value) {
    event.bitField0 |= 1;
    event.timestampMicros = value;
  }

  public static void setDurationMicros(ProtoEvent event, long value) {
    event.bitField0 |= 4;
    event.durationMicros = value;
  }

  public static void setOffsetMicros(ProtoEvent event, long value) {
    event.bitField0 |= 8;
    event.offsetMicros = value;
  }

  public static void addAllEntries(ProtoEvent event, Iterable iterable) {
    IntValues entries = event.entries;
    // Copying first keeps the shared empty list, and any unmodifiable list, from being written to.
    if (!entries.isModifiable()) {
      event.entries = LiteMessage.mutableCopy(entries);
    }
    Iterator it = iterable.iterator();
    while (it.hasNext()) {
      // Each element must be an EntryType or a ClassCastException is thrown; only its number is
      // stored.
      EntryType entryType = (EntryType) it.next();
      event.entries.addInt(entryType.getNumber());
    }
  }

  public static void setConfig(ProtoEvent event, EventConfig value) {
    // getClass() throws a NullPointerException on null, so a null config is rejected before
    // anything is stored.
    value.getClass();
    event.config = value;
    event.bitField0 |= 16;
  }

  public static void setPayloadSize(ProtoEvent event, int value) {
    event.bitField0 |= 256;
    event.payloadSize = value;
  }

  public static void setStatus(ProtoEvent event, EventStatus status) {
    // Stores only the enum's number, which getStatus maps back to the enum.
    event.status = status.getNumber();
    event.bitField0 |= 1024;
  }

  public static void setElapsedMillis(ProtoEvent event, long value) {
    event.bitField0 |= 2048;
    event.elapsedMillis = value;
  }

  public static void setFormatIndex(ProtoEvent event, int value) {
    event.formatIndex = value - 1;
    event.bitField0 |= 2;
  }

  public static void setKindIndex(ProtoEvent event, int value) {
    event.kindIndex = value - 1;
    event.bitField0 |= 32;
  }

  @Override // unnamed.LiteMessage
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Method 1 returns 1, 3 the schema, 4 a new message, 5 a new builder and 6 the default
    // instance; 2 and any other number give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The verifiers passed with the schema check the values of the entry list and of the
        // status field.
        ValueVerifier entryInfo = EntryType.verifier();
        ValueVerifier statusInfo = EventStatus.verifier();
        return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", IndexKindVerifier.INSTANCE, "", "", "", entryInfo, "", "", IndexKindVerifier.INSTANCE, "", IndexKindVerifier.INSTANCE, "", IndexKindVerifier.INSTANCE, "", "", IndexKindVerifier.INSTANCE, "", statusInfo, ""});
      case 3:
        return new ProtoEvent();
      case 4:
        return new ProtoEventBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final int getPayloadSize() {
    return payloadSize;
  }

  public final long getOffsetMicros() {
    return offsetMicros;
  }

  public final long getDurationMicros() {
    return durationMicros;
  }

  public final long getTimestampMicros() {
    return timestampMicros;
  }

  public final EventConfig getConfig() {
    EventConfig config = this.config;
    // An unset config reads as EventConfig's default instance, never null.
    return config == null ? EventConfig.getDefaultInstance() : config;
  }

  public final EventStatus getStatus() {
    EventStatus value = EventStatus.forNumber(status);
    // A stored number that EventStatus does not recognise reads as UNSPECIFIED.
    return value == null ? EventStatus.UNSPECIFIED : value;
  }

  public final List getEntriesList() {
    // Builds a new adapter on each call that converts the stored ints through entriesConverter.
    return new IntListAdapter(entries, entriesConverter);
  }

  // An unrecognized stored value (0) falls back to 1.
  public final int getSize() {
    int value = IndexKind.forNumber(sizeIndex);
    return value == 0 ? 1 : value;
  }

  public final int getLevel() {
    int value = IndexKind.forNumber(levelIndex);
    return value == 0 ? 1 : value;
  }

  public final int getMode() {
    int value = IndexKind.forNumber(modeIndex);
    return value == 0 ? 1 : value;
  }

  public final int getFormat() {
    int value = IndexKind.forNumber(formatIndex);
    return value == 0 ? 1 : value;
  }

  public final int getKind() {
    int value = IndexKind.forNumber(kindIndex);
    return value == 0 ? 1 : value;
  }
}
