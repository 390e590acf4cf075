/*
 * Runs a paged GraphQL read of notifications fixed to entityTypeId 2972 and turns the JSON reply
 * into objects whose fields are all final. A caller creates the operation with a limit and an
 * offset, either directly or through Builder, and the Apollo runtime takes from it the query text
 * or operationId, the Variables and the request body. On a reply, parse passes a ResponseReader to
 * Data.Mapper, which goes down through Result.Mapper to a shared Notification.Mapper for each list
 * item, and that mapper fills MetaData, Source and Status. Every mapper and marshaller walks its
 * type's $responseFields in index order, so an array, its mapper and its marshaller must be
 * changed together.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import ir.bratera.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The seller's announcements of every message type, one page of limit from offset, with their total.
 */
public final class GetAnnouncementsQuery implements Query {
    /**
     * The text is minified once, when the class loads. Both $limit and $offset are declared Int!,
     * so Variables must supply both. The literal entityTypeId must match the one recorded in
     * Data.$responseFields, or the recorded arguments no longer describe the request that was
     * sent. The alias result is the key the reply object arrives under, which is why Data reads a
     * field whose response name is result but whose field name is notifications.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getAnnouncements($limit: Int!, $offset: Int!) {\n" +
            "  result: notifications(entityTypeId: 2972, limit: $limit, offset: $offset) {\n" +
            "    __typename\n" +
            "    totalCount\n" +
            "    notifications {\n" +
            "      __typename\n" +
            "      createdAt\n" +
            "      id\n" +
            "      message\n" +
            "      metaData {\n" +
            "        __typename\n" +
            "        deepLink\n" +
            "        link\n" +
            "        text\n" +
            "      }\n" +
            "      readAt\n" +
            "      source {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "      }\n" +
            "      status {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "      }\n" +
            "      title\n" +
            "      type\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    /**
     * One shared name object, so every instance reports getAnnouncements, the same operation name
     * that is written in the query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getAnnouncements";
        }
    };
    /**
     * Set once in the constructor and never replaced, so an instance always asks for the page it
     * was created with; a different page needs a new instance.
     */
    private final GetAnnouncementsQuery.Variables variables;

    /**
     * Neither value is range-checked. Limit 20 with offset 40 is sent exactly as given, and
     * negative numbers reach the server unchanged.
     */
    public GetAnnouncementsQuery(int limit, int offset) {
        this.variables = new GetAnnouncementsQuery.Variables(limit, offset);
    }

    public static GetAnnouncementsQuery.Builder builder() {
        return new GetAnnouncementsQuery.Builder();
    }

    /**
     * Lets the caller choose automatic persistence and whether to include the query text. The two
     * overloads below fix autoPersist to false and withQueryDocument to true, so they always send
     * the full minified document along with the variables.
     */
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same as the no-argument form but with caller-given scalar adapters. These matter here
     * because every id field in the reply is read as the custom ID type.
     */
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * The convenience parses fall back to ScalarTypeAdapters.DEFAULT. The ByteString forms wrap
     * the bytes in an okio Buffer, so every path ends in the BufferedSource overload below.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetAnnouncementsQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetAnnouncementsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetAnnouncementsQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Delegates to SimpleOperationResponseParser with this operation, so parsing uses the
     * Data.Mapper returned by responseFieldMapper together with the given adapters.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetAnnouncementsQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the minified text, the same string placed in the body when the document is included.
     */
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Builds a new Data.Mapper on each call. Each mapper creates its child mappers once, in field
     * initialisers, and reuses them for every object it reads.
     */
    public ResponseFieldMapper<GetAnnouncementsQuery.Data> responseFieldMapper() {
        return new GetAnnouncementsQuery.Data.Mapper();
    }

    /**
     * The cast is only a type check and returns the same object. Any Operation.Data that is not
     * GetAnnouncementsQuery.Data throws ClassCastException here.
     */
    public Object wrapData(Operation.Data data) {
        return (GetAnnouncementsQuery.Data) data;
    }

    public GetAnnouncementsQuery.Variables variables() {
        return this.variables;
    }

    /**
     * A constant identifier returned for the operation. Nothing in this class computes it, so it
     * stays the same whatever the query text is.
     */
    public String operationId() {
        return "69e8be1670ea8d2bf6e47f06fb03d9fa13275516e8055bfe2e68c01f1d043911";
    }

    /**
     * Holds the link data attached to one notification. Only __typename is required; deepLink,
     * link and text are declared optional and the constructor accepts null for each.
     */
    public static class MetaData {
        /**
         * The index order is the contract shared by map and marshal: 0 is __typename, 1 deepLink,
         * 2 link and 3 text. The fourth argument of forString is the optional flag, which is false
         * only for __typename.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("deepLink", "deepLink", (Map) null, true, Collections.emptyList()), ResponseField.forString("link", "link", (Map) null, true, Collections.emptyList()), ResponseField.forString("text", "text", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String deepLink;
        final String link;
        final String text;

        public MetaData(String __typename, String deepLink, String link, String text) {
            // An object without __typename is rejected here with the message "__typename == null",
            // so no MetaData exists without one. Source, Status, Notification and Result apply the
            // same check.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.deepLink = deepLink;
            this.link = link;
            this.text = text;
        }

        public String getDeepLink() {
            return this.deepLink;
        }

        public String getLink() {
            return this.link;
        }

        public String getText() {
            return this.text;
        }

        /**
         * Writes the four fields back through the same indices the mapper reads, giving an object
         * shaped like the query's metaData selection. Null values are passed to the writer as they
         * are.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetAnnouncementsQuery.MetaData.$responseFields[0], GetAnnouncementsQuery.MetaData.this.__typename);
                    writer.writeString(GetAnnouncementsQuery.MetaData.$responseFields[1], GetAnnouncementsQuery.MetaData.this.deepLink);
                    writer.writeString(GetAnnouncementsQuery.MetaData.$responseFields[2], GetAnnouncementsQuery.MetaData.this.link);
                    writer.writeString(GetAnnouncementsQuery.MetaData.$responseFields[3], GetAnnouncementsQuery.MetaData.this.text);
                }
            };
        }

        public String toString() {
            return "MetaData{__typename=" + this.__typename + ", deepLink=" + this.deepLink + ", link=" + this.link + ", text=" + this.text + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetAnnouncementsQuery.MetaData> {

            public Mapper() {
            }

            /**
             * Reads strictly in index order 0 to 3 and hands the values to the constructor, which
             * enforces the __typename rule.
             */
            public GetAnnouncementsQuery.MetaData map(ResponseReader reader) {
                String __typename = reader.readString(GetAnnouncementsQuery.MetaData.$responseFields[0]);
                String deepLink = reader.readString(GetAnnouncementsQuery.MetaData.$responseFields[1]);
                String link = reader.readString(GetAnnouncementsQuery.MetaData.$responseFields[2]);
                String text = reader.readString(GetAnnouncementsQuery.MetaData.$responseFields[3]);
                return new GetAnnouncementsQuery.MetaData(__typename, deepLink, link, text);
            }
        }
    }

    /**
     * A required __typename plus optional id and title. Because id is declared with CustomType.ID,
     * it goes through the scalar adapters instead of a plain string read.
     */
    public static class Source {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;

        public Source(String __typename, String id, String title) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.title = title;
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetAnnouncementsQuery.Source.$responseFields[0], GetAnnouncementsQuery.Source.this.__typename);
                    // writeCustom needs the CustomTypeField cast because the array is typed as
                    // plain ResponseField. Index 1 must stay a forCustomType entry, or the cast
                    // fails at runtime.
                    writer.writeCustom((ResponseField.CustomTypeField) GetAnnouncementsQuery.Source.$responseFields[1], GetAnnouncementsQuery.Source.this.id);
                    writer.writeString(GetAnnouncementsQuery.Source.$responseFields[2], GetAnnouncementsQuery.Source.this.title);
                }
            };
        }

        public String toString() {
            return "Source{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetAnnouncementsQuery.Source> {

            public Mapper() {
            }

            public GetAnnouncementsQuery.Source map(ResponseReader reader) {
                String __typename = reader.readString(GetAnnouncementsQuery.Source.$responseFields[0]);
                // Whatever the ID adapter returns is cast to String. The adapters in use must
                // therefore produce a String for ID, or this line throws ClassCastException.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetAnnouncementsQuery.Source.$responseFields[1]);
                String title = reader.readString(GetAnnouncementsQuery.Source.$responseFields[2]);
                return new GetAnnouncementsQuery.Source(__typename, id, title);
            }
        }
    }

    /**
     * Mirrors Source field for field. The two share no code, so a change to one selection has to
     * be repeated by hand in the other and in the query text.
     */
    public static class Status {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;

        public Status(String __typename, String id, String title) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.title = title;
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetAnnouncementsQuery.Status.$responseFields[0], GetAnnouncementsQuery.Status.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetAnnouncementsQuery.Status.$responseFields[1], GetAnnouncementsQuery.Status.this.id);
                    writer.writeString(GetAnnouncementsQuery.Status.$responseFields[2], GetAnnouncementsQuery.Status.this.title);
                }
            };
        }

        public String toString() {
            return "Status{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetAnnouncementsQuery.Status> {

            public Mapper() {
            }

            public GetAnnouncementsQuery.Status map(ResponseReader reader) {
                String __typename = reader.readString(GetAnnouncementsQuery.Status.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetAnnouncementsQuery.Status.$responseFields[1]);
                String title = reader.readString(GetAnnouncementsQuery.Status.$responseFields[2]);
                return new GetAnnouncementsQuery.Status(__typename, id, title);
            }
        }
    }

    /**
     * One entry of the notifications list. createdAt and readAt are kept as the raw strings from
     * the reply and are not parsed into a date type. metaData, source and status are nested
     * objects, and each may be null.
     */
    public static class Notification {
        /**
         * Ten entries, indices 0 to 9: __typename, createdAt, id (custom ID), message, metaData,
         * readAt, source, status, title and type. Indices 4, 6 and 7 are object fields, handled by
         * the nested mappers and marshallers.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("createdAt", "createdAt", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("message", "message", (Map) null, true, Collections.emptyList()), ResponseField.forObject("metaData", "metaData", (Map) null, true, Collections.emptyList()), ResponseField.forString("readAt", "readAt", (Map) null, true, Collections.emptyList()), ResponseField.forObject("source", "source", (Map) null, true, Collections.emptyList()), ResponseField.forObject("status", "status", (Map) null, true, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("type", "type", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String createdAt;
        final String id;
        final String message;
        final GetAnnouncementsQuery.MetaData metaData;
        final String readAt;
        final GetAnnouncementsQuery.Source source;
        final GetAnnouncementsQuery.Status status;
        final String title;
        final String type;

        public Notification(String __typename, String createdAt, String id, String message, GetAnnouncementsQuery.MetaData metaData, String readAt, GetAnnouncementsQuery.Source source, GetAnnouncementsQuery.Status status, String title, String type) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.createdAt = createdAt;
            this.id = id;
            this.message = message;
            this.metaData = metaData;
            this.readAt = readAt;
            this.source = source;
            this.status = status;
            this.title = title;
            this.type = type;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getId() {
            return this.id;
        }

        public String getMessage() {
            return this.message;
        }

        public GetAnnouncementsQuery.MetaData getMetaData() {
            return this.metaData;
        }

        public String getReadAt() {
            return this.readAt;
        }

        public GetAnnouncementsQuery.Source getSource() {
            return this.source;
        }

        public GetAnnouncementsQuery.Status getStatus() {
            return this.status;
        }

        public String getTitle() {
            return this.title;
        }

        public String getType() {
            return this.type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetAnnouncementsQuery.Notification.$responseFields[0], GetAnnouncementsQuery.Notification.this.__typename);
                    writer.writeString(GetAnnouncementsQuery.Notification.$responseFields[1], GetAnnouncementsQuery.Notification.this.createdAt);
                    writer.writeCustom((ResponseField.CustomTypeField) GetAnnouncementsQuery.Notification.$responseFields[2], GetAnnouncementsQuery.Notification.this.id);
                    writer.writeString(GetAnnouncementsQuery.Notification.$responseFields[3], GetAnnouncementsQuery.Notification.this.message);
                    // A null nested object is written as a null marshaller rather than having
                    // marshaller() called on it. The same guard is repeated for source and status.
                    writer.writeObject(GetAnnouncementsQuery.Notification.$responseFields[4], GetAnnouncementsQuery.Notification.this.metaData != null ? GetAnnouncementsQuery.Notification.this.metaData.marshaller() : null);
                    writer.writeString(GetAnnouncementsQuery.Notification.$responseFields[5], GetAnnouncementsQuery.Notification.this.readAt);
                    writer.writeObject(GetAnnouncementsQuery.Notification.$responseFields[6], GetAnnouncementsQuery.Notification.this.source != null ? GetAnnouncementsQuery.Notification.this.source.marshaller() : null);
                    writer.writeObject(GetAnnouncementsQuery.Notification.$responseFields[7], GetAnnouncementsQuery.Notification.this.status != null ? GetAnnouncementsQuery.Notification.this.status.marshaller() : null);
                    writer.writeString(GetAnnouncementsQuery.Notification.$responseFields[8], GetAnnouncementsQuery.Notification.this.title);
                    writer.writeString(GetAnnouncementsQuery.Notification.$responseFields[9], GetAnnouncementsQuery.Notification.this.type);
                }
            };
        }

        public String toString() {
            return "Notification{__typename=" + this.__typename + ", createdAt=" + this.createdAt + ", id=" + this.id + ", message=" + this.message + ", metaData=" + this.metaData + ", readAt=" + this.readAt + ", source=" + this.source + ", status=" + this.status + ", title=" + this.title + ", type=" + this.type + "}";
        }

        /**
         * The three child mappers are created together with this mapper and hold no per-object
         * state. A single Notification.Mapper, the one kept by Result.Mapper, therefore serves
         * every item of a list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetAnnouncementsQuery.Notification> {
            final GetAnnouncementsQuery.MetaData.Mapper metaDataFieldMapper = new GetAnnouncementsQuery.MetaData.Mapper();
            final GetAnnouncementsQuery.Source.Mapper sourceFieldMapper = new GetAnnouncementsQuery.Source.Mapper();
            final GetAnnouncementsQuery.Status.Mapper statusFieldMapper = new GetAnnouncementsQuery.Status.Mapper();

            public Mapper() {
            }

            /**
             * Reads the ten fields in array order. Each object field gets an ObjectReader that
             * forwards the nested reader to the matching child mapper; the results are cast back
             * to their types.
             */
            public GetAnnouncementsQuery.Notification map(ResponseReader reader) {
                String __typename = reader.readString(GetAnnouncementsQuery.Notification.$responseFields[0]);
                String createdAt = reader.readString(GetAnnouncementsQuery.Notification.$responseFields[1]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetAnnouncementsQuery.Notification.$responseFields[2]);
                String message = reader.readString(GetAnnouncementsQuery.Notification.$responseFields[3]);
                GetAnnouncementsQuery.MetaData metaData = (GetAnnouncementsQuery.MetaData) reader.readObject(GetAnnouncementsQuery.Notification.$responseFields[4], new ResponseReader.ObjectReader<GetAnnouncementsQuery.MetaData>() {
                    public GetAnnouncementsQuery.MetaData read(ResponseReader reader) {
                        return Mapper.this.metaDataFieldMapper.map(reader);
                    }
                });
                String readAt = reader.readString(GetAnnouncementsQuery.Notification.$responseFields[5]);
                GetAnnouncementsQuery.Source source = (GetAnnouncementsQuery.Source) reader.readObject(GetAnnouncementsQuery.Notification.$responseFields[6], new ResponseReader.ObjectReader<GetAnnouncementsQuery.Source>() {
                    public GetAnnouncementsQuery.Source read(ResponseReader reader) {
                        return Mapper.this.sourceFieldMapper.map(reader);
                    }
                });
                GetAnnouncementsQuery.Status status = (GetAnnouncementsQuery.Status) reader.readObject(GetAnnouncementsQuery.Notification.$responseFields[7], new ResponseReader.ObjectReader<GetAnnouncementsQuery.Status>() {
                    public GetAnnouncementsQuery.Status read(ResponseReader reader) {
                        return Mapper.this.statusFieldMapper.map(reader);
                    }
                });
                String title = reader.readString(GetAnnouncementsQuery.Notification.$responseFields[8]);
                String type = reader.readString(GetAnnouncementsQuery.Notification.$responseFields[9]);
                return new GetAnnouncementsQuery.Notification(__typename, createdAt, id, message, metaData, readAt, source, status, title, type);
            }
        }
    }

    /**
     * One page of the reply: totalCount is the overall count reported by the server, and
     * notifications holds the items of this page. With limit 10 and offset 20, a caller can
     * compare 20 plus the list size with totalCount to judge whether more pages follow. Both
     * values are optional.
     */
    public static class Result {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", (Map) null, true, Collections.emptyList()), ResponseField.forList("notifications", "notifications", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer totalCount;
        /**
         * Keeps the reference passed to the constructor and may be null when the reply has no
         * list.
         */
        final List<GetAnnouncementsQuery.Notification> notifications;

        public Result(String __typename, Integer totalCount, List<GetAnnouncementsQuery.Notification> notifications) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
            this.notifications = notifications;
        }

        /**
         * Returns Integer rather than int, so a missing count stays null and is not confused with
         * zero.
         */
        public Integer getTotalCount() {
            return this.totalCount;
        }

        public List<GetAnnouncementsQuery.Notification> getNotifications() {
            return this.notifications;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetAnnouncementsQuery.Result.$responseFields[0], GetAnnouncementsQuery.Result.this.__typename);
                    writer.writeInt(GetAnnouncementsQuery.Result.$responseFields[1], GetAnnouncementsQuery.Result.this.totalCount);
                    // Each item is written through its own Notification marshaller, so the list
                    // goes out as an array of objects in list order.
                    writer.writeList(GetAnnouncementsQuery.Result.$responseFields[2], GetAnnouncementsQuery.Result.this.notifications, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((GetAnnouncementsQuery.Notification) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            return "Result{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", notifications=" + this.notifications + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetAnnouncementsQuery.Result> {
            final GetAnnouncementsQuery.Notification.Mapper notificationsFieldMapper = new GetAnnouncementsQuery.Notification.Mapper();

            public Mapper() {
            }

            public GetAnnouncementsQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetAnnouncementsQuery.Result.$responseFields[0]);
                Integer totalCount = reader.readInt(GetAnnouncementsQuery.Result.$responseFields[1]);
                // readList calls this ListReader once per array element. Each element is read as
                // an object and passed to the shared notificationsFieldMapper, and the resulting
                // list keeps the server's order.
                List<GetAnnouncementsQuery.Notification> notifications = reader.readList(GetAnnouncementsQuery.Result.$responseFields[2], new ResponseReader.ListReader<GetAnnouncementsQuery.Notification>() {
                    public GetAnnouncementsQuery.Notification read(ResponseReader.ListItemReader listItemReader) {
                        return (GetAnnouncementsQuery.Notification) listItemReader.readObject(new ResponseReader.ObjectReader<GetAnnouncementsQuery.Notification>() {
                            public GetAnnouncementsQuery.Notification read(ResponseReader reader) {
                                return Mapper.this.notificationsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetAnnouncementsQuery.Result(__typename, totalCount, notifications);
            }
        }
    }

    /**
     * Root of the reply, carrying only the result field, which is optional.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The single field has response name result, the alias in the query, and field name
         * notifications. Its argument map records entityTypeId as the literal string 2972, and
         * limit and offset as Variable references whose names match the keys of
         * Variables.valueMap. Renaming a variable means changing it here, in Variables and in the
         * query text.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "notifications", new UnmodifiableMapBuilder(3).put("entityTypeId", "2972").put("limit", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "limit").build()).put("offset", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "offset").build()).build(), true, Collections.emptyList())};
        final GetAnnouncementsQuery.Result result;

        public Data(GetAnnouncementsQuery.Result result) {
            this.result = result;
        }

        public GetAnnouncementsQuery.Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object, in line with the optional flag
                    // being true in $responseFields.
                    writer.writeObject(GetAnnouncementsQuery.Data.$responseFields[0], GetAnnouncementsQuery.Data.this.result != null ? GetAnnouncementsQuery.Data.this.result.marshaller() : null);
                }
            };
        }

        public String toString() {
            return "Data{result=" + this.result + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetAnnouncementsQuery.Data> {
            final GetAnnouncementsQuery.Result.Mapper resultFieldMapper = new GetAnnouncementsQuery.Result.Mapper();

            public Mapper() {
            }

            /**
             * Entry point of parsing: reads result through the shared Result.Mapper and wraps it.
             * A Data is built even when result is null, so callers must check getResult for null.
             */
            public GetAnnouncementsQuery.Data map(ResponseReader reader) {
                GetAnnouncementsQuery.Result result = (GetAnnouncementsQuery.Result) reader.readObject(GetAnnouncementsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetAnnouncementsQuery.Result>() {
                    public GetAnnouncementsQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetAnnouncementsQuery.Data(result);
            }
        }
    }

    /**
     * Holds the two arguments in two forms: plain int fields for the marshaller, and valueMap with
     * the same values keyed by variable name.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final int limit;
        private final int offset;
        /**
         * The LinkedHashMap keeps insertion order, so valueMap lists limit before offset. Because
         * the field is transient, Java serialisation does not carry it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
            this.valueMap.put("limit", limit);
            this.valueMap.put("offset", offset);
        }

        public int limit() {
            return this.limit;
        }

        public int offset() {
            return this.offset;
        }

        /**
         * Returns an unmodifiable view of the internal map: callers cannot change it, and it holds
         * the values stored by the constructor.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes both values as Int under the names of the query's $limit and $offset. Since int
         * cannot be null, both are written every time, which the Int! declarations require.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("limit", GetAnnouncementsQuery.Variables.this.limit);
                    writer.writeInt("offset", GetAnnouncementsQuery.Variables.this.offset);
                }
            };
        }
    }

    /**
     * Both fields start at 0. Calling build() without limit sends limit 0, and calling it without
     * offset sends offset 0.
     */
    public static final class Builder {
        private int limit;
        private int offset;

        Builder() {
        }

        /**
         * Returns the builder so calls can be chained. A later call overwrites an earlier value.
         */
        public GetAnnouncementsQuery.Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public GetAnnouncementsQuery.Builder offset(int offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Each call creates a new query from the current values, so one builder can produce
         * several pages by changing offset between builds.
         */
        public GetAnnouncementsQuery build() {
            return new GetAnnouncementsQuery(this.limit, this.offset);
        }
    }
}
