package com.amap.mapapi.service.poisearch;

import com.amap.mapapi.extra.core.CommonProtoBuf;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FileDescriptor;
import com.google.protobuf.Descriptors$FileDescriptor$InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;

public final class SearchPoiInGeoObjectProtoBuf {
    static Descriptors$Descriptor requestDescriptor;
    static GeneratedMessage$FieldAccessorTable requestFieldAccessorTable;
    static Descriptors$Descriptor responseDescriptor;
    static GeneratedMessage$FieldAccessorTable responseFieldAccessorTable;
    static Descriptors$Descriptor searchResultDescriptor;
    static GeneratedMessage$FieldAccessorTable searchResultFieldAccessorTable;
    static Descriptors$FileDescriptor fileDescriptor;

    static {
        // the descriptors are filled in by the assigner once the file descriptor is built
        Descriptors$FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000epoiingeo.proto\u001a\fcommon.proto\"J\n\u001bSearchPoiInGeoObjectRequest\u0012\u0017\n\u0006common\u0018\u0001 \u0002(\u000b2\u0007.Common\u0012\u0012\n\nspatialXml\u0018\u0002 \u0002(\t\"\u00df\u0001\n\u001cSearchPoiInGeoObjectResponse\u0012\u0012\n\nsearchtime\u0018\u0001 \u0002(\t\u0012\r\n\u0005cache\u0018\u0002 \u0002(\t\u0012\r\n\u0005count\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006record\u0018\u0004 \u0001(\u0005\u0012\u000e\n\u0006bounds\u0018\u0005 \u0001(\t\u0012\r\n\u0005total\u0018\u0006 \u0001(\u0005\u0012\u0014\n\u0006cenpoi\u0018\u0007 \u0001(\u000b2\u0004.POI\u0012#\n\fsearchResult\u0018\b \u0001(\u000b2\r.SearchResult\u0012#\n\fspellcorrect\u0018\t \u0001(\u000b2\r.Spellcorrect\"!\n\fSearchResult\u0012\u0011\n\u0003poi\u0018\u0001 \u0003(\u000b2\u0004.POIB;\n\u001bcom.amap.mapapi.poisearchB\u001c", "SearchPoiInGeoObjectProtoBuf"}, new Descriptors$FileDescriptor[]{CommonProtoBuf.getDescriptor()}, new Descriptors$FileDescriptor$InternalDescriptorAssigner() {
            @Override
            public final ExtensionRegistry assignDescriptors(Descriptors$FileDescriptor root) {
                SearchPoiInGeoObjectProtoBuf.fileDescriptor = root;
                SearchPoiInGeoObjectProtoBuf.requestDescriptor = (Descriptors$Descriptor) SearchPoiInGeoObjectProtoBuf.getDescriptor().getMessageTypes().get(0);
                SearchPoiInGeoObjectProtoBuf.requestFieldAccessorTable = new GeneratedMessage$FieldAccessorTable(SearchPoiInGeoObjectProtoBuf.requestDescriptor, new String[]{"Common", "SpatialXml"}, SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest.class, SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder.class);
                SearchPoiInGeoObjectProtoBuf.responseDescriptor = (Descriptors$Descriptor) SearchPoiInGeoObjectProtoBuf.getDescriptor().getMessageTypes().get(1);
                SearchPoiInGeoObjectProtoBuf.responseFieldAccessorTable = new GeneratedMessage$FieldAccessorTable(SearchPoiInGeoObjectProtoBuf.responseDescriptor, new String[]{"Searchtime", "Cache", "Count", "Record", "Bounds", "Total", "Cenpoi", "SearchResult", "Spellcorrect"}, SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse.class, SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder.class);
                SearchPoiInGeoObjectProtoBuf.searchResultDescriptor = (Descriptors$Descriptor) SearchPoiInGeoObjectProtoBuf.getDescriptor().getMessageTypes().get(2);
                SearchPoiInGeoObjectProtoBuf.searchResultFieldAccessorTable = new GeneratedMessage$FieldAccessorTable(SearchPoiInGeoObjectProtoBuf.searchResultDescriptor, new String[]{"Poi"}, SearchPoiInGeoObjectProtoBuf$SearchResult.class, SearchPoiInGeoObjectProtoBuf$SearchResult$Builder.class);
                return null;
            }
        });
    }

    private SearchPoiInGeoObjectProtoBuf() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public static Descriptors$FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
