/*
 * Plain holder for one request's settings from a server configuration: type, data source, method,
 * data type, command and cache flag, all strings filled by the constructor.
 */
package com.selleza.chezd.http.config;

/**
 * 服务器配置中的一个请求描述
 */
public class RequestTrait {

    public String type;
    public String dataSource;
    public String method;
    public String dataType;
    public String command;
    public String cache;

    public RequestTrait(String type, String dataSource, String method, String dataType,
                        String command, String cache, String proxy) {
        this.type = type;
        this.dataSource = dataSource;
        this.method = method;
        this.dataType = dataType;
        this.command = command;
        this.cache = cache;
    }
}
